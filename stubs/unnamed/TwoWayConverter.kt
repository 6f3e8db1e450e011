// Stand-in for Compose animation-core's TwoWayConverter: a value to its animation vector and back.
package unnamed

class TwoWayConverter<T, V : AnimationVector>(
    val convertToVector: (T) -> V,
    val convertFromVector: (V) -> T
)
