// Stand-in for Compose's mutableStateOf as Holder.kt names it.
package unnamed

object StateFactory {
    fun mutable(value: Any?): MutableState2 = MutableState2(value)
}
