// Stand-in for the receiver scope that DispatchFunction kinds 12 and 13 pass on.
package unnamed;

public final class SearchScope {
}
