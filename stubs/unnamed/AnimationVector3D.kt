// Stand-in for Compose animation-core's AnimationVector3D.
package unnamed

class AnimationVector3D(v1: Float, v2: Float, v3: Float) : AnimationVector(3) {
    init {
        e(v1, 0)
        e(v2, 1)
        e(v3, 2)
    }
}
