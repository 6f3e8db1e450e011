// Stand-in for Compose's Animatable(Float) factory and the Float / IntOffset vector converters.
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import kotlin.math.roundToInt

object AnimationFactory {
    val floatConverter = Float.VectorConverter

    val offsetConverter = TwoWayConverter<CoUnit, AnimationVector2D>(
        { AnimationVector2D((it.packed shr 32).toInt().toFloat(), it.packed.toInt().toFloat()) },
        { CoUnit(MathUtils.packInts(it.v1.roundToInt(), it.v2.roundToInt())) },
    )

    /**
     * Passes no visibility threshold, while Compose's Animatable(Float) defaults to 0.01f.
     */
    fun animatableOf(value: Float) = AnimatedValue(value, floatConverter, null, 12)
}
