// Stand-in for kotlinx.serialization's class cache: one soft slot per class, made on first get.
package unnamed

class WeakCache {
    private val slots = object : ClassValue<SoftSlot>() {
        override fun computeValue(type: Class<*>) = SoftSlot()
    }

    fun get(type: Class<*>): Any? = slots.get(type)
}
