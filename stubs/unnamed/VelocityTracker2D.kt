// Stand-in for Compose's VelocityTracker: one real Compose VelocityTracker1D per axis.
package unnamed

class VelocityTracker2D {
    @JvmField val xTracker = VelocityTracker1D()
    @JvmField val yTracker = VelocityTracker1D()
}
