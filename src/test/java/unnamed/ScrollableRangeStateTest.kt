/*
 * Drives ScrollableRangeState through raw deltas, a lowered maximum, a save and restore round
 * trip, and an animated scroll. Each test builds the state at a start value and sets its maximum
 * with updateMaxValue before scrolling.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.saveable.SaverScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ScrollableRangeStateTest {
    @Test
    fun consumesDeltasWithinRangeAndCarriesFractions() {
        val state = ScrollableRangeState(10)
        state.updateMaxValue(100)
        // 0.6 moves the value from 10 to 11, a whole step. The 0.4 taken beyond the delta is kept
        // as -0.4 in the accumulator, so the next delta is offset by it.
        assertEquals(0.6f, state.dispatchRawDelta(0.6f))
        assertEquals(11, state.valueState.intValue)
        assertEquals(-0.4f, state.accumulator, 1e-5f)
        state.valueState.intValue = 5
        state.accumulator = 0f
        // From 5, a delta of -20 only consumes -5, stopping at the lower bound 0.
        assertEquals(-5f, state.dispatchRawDelta(-20f))
        assertEquals(0, state.valueState.intValue)
        assertFalse(state.canScrollBackward)
    }

    @Test
    fun lowerMaxClampsValueAndSaverKeepsValue() {
        val state = ScrollableRangeState(10)
        state.updateMaxValue(5)
        assertEquals(5, state.valueState.intValue)
        assertFalse(state.canScrollForward)
        assertTrue(state.canScrollBackward)
        val saved = with(ScrollableRangeState.Saver) { SaverScope { true }.save(state) }!!
        val restored = ScrollableRangeState.Saver.restore(saved)!!
        assertEquals(5, restored.valueState.intValue)
        // The restored state can scroll forward although the saved one sat at its maximum of 5, so
        // only the value survives the round trip.
        assertTrue(restored.canScrollForward)
    }

    @Test
    fun smoothScrollToAnimatesToTheItem() {
        val state = ScrollableRangeState(3)
        state.updateMaxValue(100)
        runBlocking(FrameClock()) { state.smoothScrollTo(20, SpringSpec()) }
        assertEquals(20, state.valueState.intValue)
    }
}
