// Stand-in for a Compose ui measure step that Holder.kt forwards its second slot to.
package unnamed

fun interface Measure {
    fun apply(input: Any?): ApplyResult
}
