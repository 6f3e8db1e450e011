// Stand-in for kotlin's Result.throwOnFailure: ContinuationBase hands failures in as Failure.
package unnamed

object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
    }
}
