// Stand-in for Compose foundation's SnapLayoutInfoProvider: where a fling settles.
package unnamed

interface SnapProvider {
    fun getSnapOffset(f: Float, f2: Float): Float

    fun snapOffset(f: Float): Float
}
