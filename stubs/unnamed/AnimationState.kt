// Stand-in for Compose animation-core's AnimationState: g = value state, h = velocity vector,
// i = frame time of the last frame (Long.MIN_VALUE when not running).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AnimationState<T, V : AnimationVector>(typeConverter: TwoWayConverter<T, V>, initialValue: T) {
    val g: MutableState<T> = mutableStateOf(initialValue)
    val h: V = typeConverter.convertToVector(initialValue).also { it.d() }
    var i: Long = Long.MIN_VALUE
}
