// Stand-in for the duration part of Compose's VectorizedAnimationSpec (ValueSaver declares the value parts).
package unnamed;

public interface DurationSource {
    long getDuration(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);
}
