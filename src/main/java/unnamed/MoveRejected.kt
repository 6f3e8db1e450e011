package unnamed

/** A move refused before any file was touched, with the reason shown to the user. */
class MoveRejected(@JvmField val reason: String) : OperationResult(2, null, reason, false)
