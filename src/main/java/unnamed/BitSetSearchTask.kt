package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BitSetSearchTask(
  private val sourceBitSet: BitSetHolder,
  private val sourceCursor: BitSetCursor,
) {
  suspend fun run(flow: FlowCollector<Any?>) {
    val holder: BitSetHolder = sourceBitSet
    val table = holder.state
    val links = table.links
    var index = table.wordIndex
    val cursor = sourceCursor
    // Int.MAX_VALUE ends the chain. wordIndex is its head.
    while (index != Int.MAX_VALUE) {
      // Bits 31 to 61 of a link hold the index of the next entry.
      val next = (links[index] shr 31 and 0x7fffffffL).toInt()
      // Set before emit, so a collector sees the index of the value it receives.
      cursor.index = index
      flow.emit(holder.state.values[index])
      index = next
    }
  }
}
