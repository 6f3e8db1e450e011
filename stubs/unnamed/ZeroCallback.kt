// Stand-in for the zoom state's callback slot: a callback without arguments.
package unnamed

typealias ZeroCallback = () -> Unit
