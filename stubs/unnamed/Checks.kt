// Stand-in for kotlin's Intrinsics checks and precondition errors.
package unnamed

object Checks {
    fun throwUninitialized(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}
