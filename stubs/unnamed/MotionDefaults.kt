package unnamed

// Stand-in for the default motion spec of Compose's animations: a spring.
object MotionDefaults {
    @JvmField val defaultSpec: AnimationSpec<Float> = SpringSpec()
}
