// Stand-in for Compose animation-core standard easing curve (fast out, slow in).
package unnamed;

public final class EasingDefaults {
    public static final BezierCurve standard = new BezierCurve(0.4f, 0.0f, 0.2f, 1.0f);
}
