// Stand-in for Compose foundation's lazy line provider: the item indices of a line.
package unnamed

interface ItemProvider {
    fun getLineItems(index: Int?): List<Int?>

    fun isAtStart(): Boolean
}
