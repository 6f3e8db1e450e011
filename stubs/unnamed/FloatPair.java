// Stand-in for Compose animation-core's AnimationVector2D as the Offset converter builds it: two floats.
package unnamed;

public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
