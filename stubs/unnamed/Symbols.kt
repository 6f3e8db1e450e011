// Stand-in for kotlinx's internal flow markers: a held null and a finished debounce.
package unnamed

object Symbols {
    @JvmField val NULL_VALUE = Any()
    @JvmField val DONE = Any()
}
