// Stand-in for Compose runtime's MutableVector as the awaiter list of a frame clock.
package unnamed

class CallbackList {
    var items = arrayOfNulls<Any?>(16)
    var size = 0

    fun add(item: Any?) {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = item
    }

    fun get(index: Int): Any? = items[index]

    fun remove(item: Any?): Boolean {
        val index = items.indexOf(item)
        if (index < 0 || index >= size) return false
        System.arraycopy(items, index + 1, items, index, size - index - 1)
        items[--size] = null
        return true
    }

    fun clear() {
        items.fill(null, 0, size)
        size = 0
    }
}
