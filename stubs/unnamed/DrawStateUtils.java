// Stand-in for the end of Compose ui's withTransform: restores the canvas saved before the transform.
package unnamed;

public final class DrawStateUtils {
    public static void restore(Scope context, long previousSize) {
        context.getCanvas().restore();
        context.size = previousSize;
    }
}
