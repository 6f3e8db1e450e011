// Stand-in for Compose's LazyLayoutKeyIndexMap: the index of an item key, -1 if absent.
package unnamed;

public interface uh1 {
    int getIndex(Object key);
}
