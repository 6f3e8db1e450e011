// Stand-in for the small library interfaces Holder.kt also answers: a measure forwarder, an Instant parser and an enabled flag.
package unnamed

interface Scrollable {
    fun apply(): ApplyResult

    fun toInstant(): InstantValue

    fun isEnabled(): Boolean
}
