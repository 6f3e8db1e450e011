// Stand-in for Compose animation-core Easing under the name ZoomAnimationSpec uses.
package unnamed;

import androidx.compose.animation.core.Easing;

public interface EasingCurve extends Easing {
}
