// Stand-in for Compose's AnimationVector as the Java animation specs name it.
package unnamed;

public abstract class VectorValue {
}
