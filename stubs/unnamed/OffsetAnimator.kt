// Stand-in for a two-axis scroll animator: an x and a y animatable and the spec they animate with
// (MotionDefaults.defaultSpec when useDefaultSpec is set).
package unnamed

class OffsetAnimator(
    var x: Animatable<Float, AnimationVector1D>?,
    var y: Animatable<Float, AnimationVector1D>?,
    var useDefaultSpec: Boolean,
    var animationSpec: AnimationSpec<Float>
)
