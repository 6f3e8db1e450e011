// Stand-in for a value that can be mixed with another (Compose's lerp of interpolatable values):
// the mix at a fraction towards other, or null when the two cannot be mixed.
package unnamed

interface BlendableColor {
    fun blend(fraction: Float, other: BlendableColor?): BlendableColor?
}
