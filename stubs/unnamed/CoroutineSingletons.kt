// Stand-in for kotlin's CoroutineSingletons, which is internal to Kotlin code: the suspended marker.
package unnamed

object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
