// Stand-in for Compose's lazy layout item provider as the item animator is handed it.
package unnamed;

public interface LazyLayoutItemProvider {
}
