// Stand-in for a navigation event handed to an event sink (opaque).
package unnamed;

public final class NavEvent {
}
