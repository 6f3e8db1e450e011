package unnamed

/** How long a value must stay unchanged before it counts (kind 18: typed text, 300 ms). */
class DelaySelector(kind: Int) : (Any?) -> Long {
    override fun invoke(value: Any?): Long = 300L
}
