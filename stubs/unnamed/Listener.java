// Stand-in for the Compose listeners the code calls under one type: a drag listener (onDragged), and the prefetcher's "item measured" callback Holder.kt makes.
package unnamed;

public interface Listener {
    void onDragged(Object layout, float delta, Object item);
}
