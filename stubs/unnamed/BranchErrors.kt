// Stand-in for kotlin's NoWhenBranchMatchedException thrower.
package unnamed

object BranchErrors {
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
