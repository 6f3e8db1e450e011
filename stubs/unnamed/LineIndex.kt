// Stand-in for Compose foundation's line index of a lazy grid: the current line position and, in buffer, the item index where each line ends.
package unnamed

class LineIndex(val position: Int, val buffer: IntArray) {
    fun lineEnd(buffer: IntArray, position: Int): Int = buffer[position]
}
