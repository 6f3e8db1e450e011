// Stand-in for Compose's LazyItemScope: the receiver of a lazy item's content (type only).
package unnamed;

public final class ItemScope {
}
