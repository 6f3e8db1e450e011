// Stand-in for Compose foundation's lazy-list prefetch scope, handed to the prefetch listener on each scroll.
package unnamed;

public final class ListLayout {
}
