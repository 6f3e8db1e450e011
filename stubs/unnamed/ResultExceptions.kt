// Stand-in for kotlin's Result.exceptionOrNull over the ResultFailure box.
package unnamed

object ResultExceptions {
    fun exceptionOrNull(outcome: Any?): Throwable? = (outcome as? ResultFailure)?.exception
}
