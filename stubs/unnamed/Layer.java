// Stand-in for Compose ui-graphics' GraphicsLayer: clip settings and the recorded content.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Layer {
    public PathShape clipPath;
    public boolean clipEnabled;
    public boolean usePathClip;
    public Function1 content;

    public void drawContent(CanvasScope scope) {
        if (content != null) {
            content.invoke(scope);
        }
    }
}
