// Stand-in for the unspecified packed offset (both halves NaN) of Compose ui geometry.
package unnamed

object wf1 {
    @JvmStatic
    fun a(): Long = 0x7FC000007FC00000L
}
