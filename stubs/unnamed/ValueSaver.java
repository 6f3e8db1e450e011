// Stand-in for the value and keyframe parts of Compose's VectorizedAnimationSpec.
package unnamed;

public interface ValueSaver {
    VectorValue convertValue(long time, VectorValue initialValue, VectorValue finalValue, VectorValue rate);

    VectorValue selectKeyframe(long time, VectorValue left, VectorValue right, VectorValue active);
}
