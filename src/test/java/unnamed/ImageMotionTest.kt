/*
 * Tests animation state driven by FrameClock, so animations finish in virtual frames. It covers
 * TransformGestureState syncing its animatables to its targets, a float Animatable and a
 * ColorTransition that crossfades BlendableColor values. It also covers zoom timing, scale value
 * modes, and a ScrollOffsetHolder that lets only one drag run at a time. Level is a BlendableColor
 * holding one number, so blends can be checked as plain floats.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState

class ImageMotionTest {

    /** A value that blends linearly with another level. */
    data class Level(val v: Float) : BlendableColor {
        override fun blend(fraction: Float, other: BlendableColor?): BlendableColor? =
            (other as? Level)?.let { Level(v + (it.v - v) * fraction) }
    }

    @Test
    fun syncToTargetsMovesAnimatablesAndPhase() = runBlocking(FrameClock()) {
        val state = TransformGestureState()
        state.targetScaleX = 2f
        state.targetScaleY = 3f
        state.targetOffset = Offsets.pack(4f, 5f)
        state.phaseState.value = PhaseState.MutatingPendingCatchUp
        (state.overrides.slots as MutableState<Any?>).value = true
        (state.overrides.firstVisibleIndex as MutableFloatState).floatValue = 1.5f
        // Starting from MutatingPendingCatchUp, syncing snaps each animatable to its target and
        // moves the phase to Mutating. The override scale reads the 1.5 stored in
        // firstVisibleIndex.
        state.syncToTargets()
        assertEquals(2f, state.scaleXAnimatable.value.value)
        assertEquals(3f, state.scaleYAnimatable.value.value)
        assertEquals(BoxedOffset(Offsets.pack(4f, 5f)), state.offsetAnimatable.value.value)
        assertEquals(2f, state.scaleX)
        assertEquals(Offsets.pack(4f, 5f), state.offset)
        assertEquals(1.5f, state.overrideScaleX)
        assertEquals(PhaseState.Mutating, state.phase)

        // Resetting clears the expanded flag and puts the stored value back to 1.
        state.overrides.resetState()
        assertFalse(state.overrides.isExpanded())
        assertEquals(1f, (state.overrides.firstVisibleIndex as MutableFloatState).floatValue)
    }

    @Test
    fun animatableAnimatesSnapsAndStops() = runBlocking(FrameClock()) {
        val animatable = Animatable(0f)
        animatable.animateTo(1f)
        assertEquals(1f, animatable.value)
        assertFalse(animatable.isRunning)
        animatable.snapTo(0.5f)
        assertEquals(0.5f, animatable.value)
        // With no bounds given, 7 passes through unchanged.
        assertEquals(7f, animatable.clampToBounds(7f))

        val started = CompletableDeferred<Unit>()
        // The block runs on each frame, so started completes on the first frame and the animation
        // can be stopped part-way. Stopping it cancels the animating job.
        val job = launch { animatable.animateTo(10f) { started.complete(Unit) } }
        started.await()
        assertTrue(animatable.isRunning)
        animatable.stop()
        job.join()
        assertTrue(job.isCancelled)
        assertFalse(animatable.isRunning)
    }

    @Test
    fun colorTransitionCrossfadesAndReverses() = runBlocking(FrameClock()) {
        val transition = ColorTransition(Level(0f), SpringSpec())
        transition.animateTo(Level(1f))
        assertEquals(Level(0f), transition.previous)
        assertEquals(1f, transition.animatable.value)

        // Interrupted at 0.3 on the way to a new target: the shown mix becomes the start.
        transition.animatable.snapTo(0.3f)
        transition.animateTo(Level(2f))
        assertEquals(0.3f, (transition.previous as Level).v, 1e-6f)
        assertEquals(Level(2f), transition.targetValue)

        // Going back to the previous value reverses from 1 - fraction.
        transition.animatable.snapTo(0.3f)
        val start = transition.previous
        transition.animateTo(start)
        assertEquals(Level(2f), transition.previous)
        assertEquals(start, transition.targetValue)
        // The reversed animation still ends at 1, with previous and target swapped.
        assertEquals(1f, transition.animatable.value)

        // Interrupted on the way from null, where neither end blends: the nearer colour, null, is kept.
        val fromNull = ColorTransition(null, SpringSpec())
        fromNull.animateTo(Level(1f))
        fromNull.animatable.snapTo(0.3f)
        fromNull.animateTo(Level(2f))
        assertEquals(null, fromNull.previous)
    }

    @Test
    fun zoomSpecAndScaleValueModes() = runBlocking(FrameClock()) {
        assertEquals(300, ZoomAnimationSpec.DEFAULT.durationMillis)
        assertEquals(0, ZoomAnimationSpec(6).durationMillis)
        val animator = OffsetAnimator(Animatable(0f), Animatable(0f), true, SpringSpec())
        // Mode 0 drives only the y animatable, to 5, and leaves x at 0. Mode 1 then drives x.
        ScaleValueCoroutine(animator, 5f, 0).invoke(null)
        assertEquals(5f, animator.y!!.value)
        assertEquals(0f, animator.x!!.value)
        ScaleValueCoroutine(animator, 6f, 1).invoke(null)
        assertEquals(6f, animator.x!!.value)
    }

    @Test
    fun pagerDragStateRunsOneDragAtATime() = runBlocking {
        val holder = ScrollOffsetHolder(listOf("a"), { true })
        holder.scrollBy(listOf("b"), MutatePriority.Default) { _, _ -> }
        // scrollBy with Default priority replaces the selected value with the given list.
        assertEquals(listOf("b"), holder.selectedState.value)

        // The first drag suspends until cancelled. Starting the second drag cancels it, so the
        // second drag's write of 5 is the only one left.
        val first = launch { holder.drag { awaitCancellation() } }
        yield()
        holder.drag { holder.offsetState.floatValue = 5f }
        first.join()
        assertTrue(first.isCancelled)
        assertEquals(5f, holder.requireOffset())

        holder.layoutInfoState.value = LayoutInfo(listOf(listOf("a"), listOf("b")), floatArrayOf(0f, 20f))
        // With anchors at 0 and 20, an offset of 30 is clamped to the largest anchor, 20.
        assertEquals(20f, holder.coerceOffset(30f))
    }

    @Test
    fun requireOffsetFailsBeforeLayout() {
        val holder = ScrollOffsetHolder(listOf("a"), { true })
        // Nothing has been written to the offset yet, so requireOffset fails with
        // IllegalStateException.
        val error = runCatching { holder.requireOffset() }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
    }
}
