// Stand-in for Compose animation-core's AnimationVector1D.
package unnamed

class AnimationVector1D(v1: Float) : AnimationVector(1) {
    init {
        e(v1, 0)
    }
}
