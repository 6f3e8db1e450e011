// Stand-in for Compose animation-core CubicBezierEasing under the name ZoomAnimationSpec uses:
// hands on to the real curve.
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

public final class BezierCurve implements EasingCurve {
    private final CubicBezierEasing curve;

    public BezierCurve(float a, float b, float c, float d) {
        this.curve = new CubicBezierEasing(a, b, c, d);
    }

    @Override
    public float transform(float fraction) {
        return curve.transform(fraction);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BezierCurve && curve.equals(((BezierCurve) other).curve);
    }

    @Override
    public int hashCode() {
        return curve.hashCode();
    }

    @Override
    public String toString() {
        return curve.toString();
    }
}
