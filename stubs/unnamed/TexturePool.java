// Stand-in for the onDrag callback of Compose foundation's detectDragGestures (change, drag amount).
package unnamed;

public final class TexturePool {
    public final Action2 callback;

    public TexturePool(Action2 callback) {
        this.callback = callback;
    }

    public void onDrag(PointerChange change, PackedValue dragAmount) {
        callback.invoke(change, dragAmount);
    }
}
