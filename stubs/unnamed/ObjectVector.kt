// Stand-in for Compose's MutableVector (raw): a growable array whose content may hold unused slots past size.
package unnamed

class ObjectVector(var size: Int, content: Array<out Any?>) {
    var content: Array<Any?> = arrayOf(*content)

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = item
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }

    fun asMutableList(): MutableList<Any?> = content.copyOf(size).toMutableList()
}
