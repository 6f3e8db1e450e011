// Stand-in for Compose's LazyLayoutKeyIndexMap: the index of an item key, -1 if absent.
package unnamed;

public interface LazyLayoutKeyIndexMap {
    int getIndex(Object key);
}
