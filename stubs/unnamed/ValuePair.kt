// Stand-in for kotlin.Pair under the name the compiled code gives it.
package unnamed

typealias ValuePair = Pair<Any?, Any?>
