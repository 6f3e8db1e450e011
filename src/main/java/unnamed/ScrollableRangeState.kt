/*
 * Exposes an integer value as a ScrollableState whose range runs from 0 to maxValue_. Drags, raw
 * deltas and animated scrolls all pass through the inner scrollState. Its callback turns float
 * deltas into whole steps and carries the fraction left over in accumulator. updateMaxValue moves
 * the upper limit and pulls the value down to it, and the Saver keeps only the value.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.math.roundToInt

class ScrollableRangeState(initialValue: Int) : ScrollableState {

    val valueState = mutableIntStateOf(initialValue)
    val minState = mutableIntStateOf(0)
    val maxState = mutableIntStateOf(0)
    val isScrollingState = mutableStateOf(false)
    val interactionSource = MutableInteractionSource()
    /**
     * Int.MAX_VALUE leaves the value with no practical upper limit until updateMaxValue is called.
     */
    val maxValue_ = mutableIntStateOf(Int.MAX_VALUE)

    // Fractional part of the deltas that did not add up to a whole step yet.
    var accumulator = 0f

    /**
     * Example: value 5, delta 1.3 and accumulator 0.4 give absolute 6.7 and consumed 1.7. The
     * value becomes 7, and accumulator becomes -0.3.
     */
    val scrollState: ScrollableState = ScrollableState { delta ->
        val absolute = valueState.intValue + delta + accumulator
        val newValue = absolute.coerceIn(0f, maxValue_.intValue.toFloat())
        val consumed = newValue - valueState.intValue
        val consumedInt = consumed.roundToInt()
        valueState.intValue += consumedInt
        accumulator = consumed - consumedInt
        // Only a clamped delta reports less than it was given. At value 9 with a max of 10, a
        // delta of 3 returns 1, which tells the caller to stop.
        if (absolute != newValue) consumed else delta
    }

    /**
     * derivedStateOf makes readers react only when the boolean flips, not on every step of the
     * value.
     */
    val canScrollForwardState = derivedStateOf { valueState.intValue < maxValue_.intValue }
    val canScrollBackwardState = derivedStateOf { valueState.intValue > 0 }

    override val canScrollBackward: Boolean
        get() = canScrollBackwardState.value

    override val isScrollInProgress: Boolean
        get() = scrollState.isScrollInProgress

    override val canScrollForward: Boolean
        get() = canScrollForwardState.value

    override fun dispatchRawDelta(delta: Float): Float = scrollState.dispatchRawDelta(delta)

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        scrollState.scroll(scrollPriority, block)
    }

    suspend fun smoothScrollTo(item: Int, spec: SpringSpec<Float>) {
        // The distance is taken from the current value, so from 3 to item 10 it animates by 7. The
        // callback still clamps the final value to the range.
        animateScrollBy((item - valueState.intValue).toFloat(), spec)
    }

    fun updateMaxValue(newMax: Int) {
        maxValue_.intValue = newMax
        // The read of valueState is not recorded as a dependency of whatever snapshot observer
        // calls this, such as a composition.
        Snapshot.withoutReadObservation {
            if (valueState.intValue > newMax) {
                valueState.intValue = newMax
            }
        }
    }

    companion object {
        /**
         * On restore, maxValue_ and accumulator go back to their initial values until
         * updateMaxValue is called again.
         */
        val Saver = Saver<ScrollableRangeState, Int>(
            save = { it.valueState.intValue },
            restore = { ScrollableRangeState(it) }
        )
    }
}
