// Stand-in for kotlin's Result.Failure box.
package unnamed

class ResultFailure(@JvmField val exception: Throwable)
