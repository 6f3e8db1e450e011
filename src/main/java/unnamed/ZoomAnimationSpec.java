/*
 * Describes a zoom animation as a duration and an easing curve, with equality and hashing based on
 * those two values. The constructor's mask sets the duration, and the easing is
 * EasingDefaults.standard for every instance.
 */
package unnamed;

public final class ZoomAnimationSpec {
    public static final ZoomAnimationSpec DEFAULT = new ZoomAnimationSpec(7);
    public final int durationMillis;
    public final EasingCurve easing;

    static {
        // Builds a spec with mask 6 and keeps no reference to it.
        new ZoomAnimationSpec(6);
    }

    public ZoomAnimationSpec(int mask) {
        BezierCurve curve = EasingDefaults.standard;
        // Only bit 0 of the mask matters: mask 7 (binary 111) gives 300 and mask 6 (binary 110)
        // gives 0.
        int duration = (mask & 1) != 0 ? 300 : 0;
        this.durationMillis = duration;
        this.easing = curve;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomAnimationSpec)) {
            return false;
        }
        ZoomAnimationSpec zoomAnimationSpec = (ZoomAnimationSpec) obj;
        return this.durationMillis == zoomAnimationSpec.durationMillis && this.easing.equals(zoomAnimationSpec.easing);
    }

    @Override
    public final int hashCode() {
        return (this.easing.hashCode() + (Integer.hashCode(this.durationMillis) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "ZoomAnimationSpec(durationMillis=" + this.durationMillis + ", easing=" + this.easing + ", initialVelocity=0.0)";
    }
}
