// Stand-in for okio's ByteString: bytes, their count and their lower-case hex form.
package unnamed

class ByteBlock(@JvmField val data: ByteArray) {
    fun size(): Int = data.size

    fun hex(): String = data.joinToString("") { "%02x".format(it) }
}
