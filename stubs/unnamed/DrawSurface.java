// Stand-in for Compose ui-graphics' Canvas: hands on to an android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;

public final class DrawSurface {
    public final Canvas canvas;

    public DrawSurface(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void clipPath(PathShape path) {
        canvas.clipPath(path.path);
    }
}
