// Stand-in for okio's String.encodeUtf8().
package unnamed

object Utils {
    @JvmStatic
    fun encodeUtf8(text: String): ByteBlock = ByteBlock(text.toByteArray(Charsets.UTF_8))
}
