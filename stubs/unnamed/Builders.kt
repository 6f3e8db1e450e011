// Stand-in for string concatenation: a StringBuilder of five parts.
package unnamed

object Builders {
    fun concat(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
}
