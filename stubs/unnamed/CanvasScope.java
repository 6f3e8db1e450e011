// Stand-in for Compose ui's DrawScope: drawRect with its default arguments, over the draw context (Scope).
package unnamed;

import android.graphics.Paint;

public final class CanvasScope {
    public final Scope context;

    public CanvasScope(Scope context) {
        this.context = context;
    }

    public Scope getContext() {
        return context;
    }

    /**
     * drawRect$default: a set mask bit k means argument k takes its default (1 topLeft = 0,0;
     * 2 size = the rest of the draw size; 3 alpha = 1). Colours are sRGB (ARGB in the high word).
     */
    public static void fillRect(CanvasScope scope, long color, long topLeft, long size, float alpha, int mask) {
        Scope context = scope.getContext();
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        float width;
        float height;
        if ((mask & 4) != 0) {
            long full = context.getSize();
            width = Float.intBitsToFloat((int) (full >> 32)) - left;
            height = Float.intBitsToFloat((int) full) - top;
        } else {
            width = Float.intBitsToFloat((int) (size >> 32));
            height = Float.intBitsToFloat((int) size);
        }
        if ((mask & 8) != 0) {
            alpha = 1.0f;
        }
        Paint paint = new Paint();
        paint.setColor((int) (color >>> 32));
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        context.getCanvas().canvas.drawRect(left, top, left + width, top + height, paint);
    }
}
