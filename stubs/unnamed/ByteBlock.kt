// Stand-in for okio's ByteString: bytes, their count, their SHA-256 and their lower-case hex form.
package unnamed

import java.security.MessageDigest

class ByteBlock(@JvmField val data: ByteArray) {
    fun size(): Int = data.size

    fun sha256(): ByteBlock = ByteBlock(MessageDigest.getInstance("SHA-256").digest(data))

    fun hex(): String = data.joinToString("") { "%02x".format(it) }
}
