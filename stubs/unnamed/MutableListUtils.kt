// Stand-in for kotlin's MutableList.removeFirst as the compiled code calls it.
package unnamed

object MutableListUtils {
    fun removeFirst(list: MutableList<*>): Any? = list.removeAt(0)
}
