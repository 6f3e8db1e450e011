package unnamed

// Stand-in for the zoom state's callback slot: a callback without arguments.
typealias ZeroCallback = () -> Unit
