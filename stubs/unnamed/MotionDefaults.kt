// Stand-in for the default motion spec of Compose's animations: a spring.
package unnamed

object MotionDefaults {
    @JvmField val defaultSpec: AnimationSpec<Float> = SpringSpec()
}
