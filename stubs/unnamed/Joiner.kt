// Stand-in for the value the flow chain's map steps apply: step(i, value) is map step i.
package unnamed

fun interface Joiner {
    fun step(index: Int, value: Any?): Any?
}
