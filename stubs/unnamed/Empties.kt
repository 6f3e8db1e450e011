// Stand-in for kotlin's emptyList().
package unnamed

object Empties {
    val list: List<Any?> = emptyList()
}
