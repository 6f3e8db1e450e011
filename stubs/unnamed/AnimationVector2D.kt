// Stand-in for Compose animation-core's AnimationVector2D.
package unnamed

class AnimationVector2D(v1: Float, v2: Float) : AnimationVector(2) {
    init {
        e(v1, 0)
        e(v2, 1)
    }
}
