// Stand-in for Compose animation-core's AnimationVector: a fixed-size float vector
// (a = get, b = size, d = reset to 0, e = set).
package unnamed

abstract class AnimationVector(size: Int) {
    private val values = FloatArray(size)

    fun a(index: Int): Float = values[index]

    fun b(): Int = values.size

    fun d() {
        values.fill(0f)
    }

    fun e(value: Float, index: Int) {
        values[index] = value
    }
}
