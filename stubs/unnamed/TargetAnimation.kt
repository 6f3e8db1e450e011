// Stand-in for Compose's TargetBasedAnimation as Holder.kt builds it: the spec, the start and the target.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TwoWayConverter

class TargetAnimation(
    val spec: AnimationSpec<Any?>,
    converter: TwoWayConverter<*, *>,
    initialValue: Any?,
    val targetValue: Any?,
    initialVelocityVector: Any?,
)
