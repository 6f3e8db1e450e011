// Stand-in for Compose's scroll scope: scrollBy(source, delta) returns the consumed delta.
package unnamed;

public interface ScrollDispatcher {
    float scrollBy(int source, float delta);
}
