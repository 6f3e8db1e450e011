// Stand-in for Compose ui-text's FontFamilyResolver on Android: resolves a request to an android Typeface (result's value).
package unnamed;

import android.graphics.Typeface;

public final class Renderer {
    public static final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }

    public Result resolve(Request request) {
        Typeface base = request.family instanceof Typeface ? (Typeface) request.family : Typeface.DEFAULT;
        int style = (request.spec >= 600 ? Typeface.BOLD : 0) | (request.style == 1 ? Typeface.ITALIC : 0);
        return new Result(Typeface.create(base, style));
    }
}
