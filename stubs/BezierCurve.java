// Stand-in for Compose animation-core's CubicBezierEasing: a cubic curve from (0,0) to (1,1) with
// control points (a,b) and (c,d).
package unnamed;

public final class BezierCurve implements EasingCurve {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public BezierCurve(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float curve(float p1, float p2, float t) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }

    @Override
    public float transform(float fraction) {
        if (fraction <= 0f || fraction >= 1f) {
            return fraction <= 0f ? 0f : 1f;
        }
        // Bisection for the curve parameter whose x is the fraction.
        float low = 0f;
        float high = 1f;
        float t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (low + high) / 2f;
            if (curve(a, c, t) < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return curve(b, d, t);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BezierCurve && ((BezierCurve) other).a == a && ((BezierCurve) other).b == b
                && ((BezierCurve) other).c == c && ((BezierCurve) other).d == d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "CubicBezierEasing(a=" + a + ", b=" + b + ", c=" + c + ", d=" + d + ")";
    }
}
