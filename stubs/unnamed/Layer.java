// Stand-in for Compose ui-graphics' GraphicsLayer: clip settings and the recorded content.
package unnamed;

public final class Layer {
    public PathShape clipPath;
    public boolean clipEnabled;
    public boolean usePathClip;
    public Action1 content;

    public void drawContent(CanvasScope scope) {
        if (content != null) {
            content.invoke(scope);
        }
    }
}
