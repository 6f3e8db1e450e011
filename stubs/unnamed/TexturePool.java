// Stand-in for the onDrag callback of Compose foundation's detectDragGestures (change, drag amount).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TexturePool {
    public final Function2 callback;

    public TexturePool(Function2 callback) {
        this.callback = callback;
    }

    public void onDrag(PointerChange change, PackedValue dragAmount) {
        callback.invoke(change, dragAmount);
    }
}
