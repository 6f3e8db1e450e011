// Stand-in for Compose's VectorizedAnimationSpec: duration, value and velocity of an animation at a play time.
package unnamed;

public interface DurationSource {
    long getDuration(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue selectKeyframe(long playTime, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue convertValue(long playTime, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);
}
