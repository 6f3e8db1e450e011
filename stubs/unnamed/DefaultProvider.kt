// Stand-in for a Compose default-value lambda: get() gives the fallback number.
package unnamed

fun interface DefaultProvider {
    fun get(): Any?
}
