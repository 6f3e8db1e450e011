/*
 * Exercises GalleryCallback, which chooses a behaviour from the byte id it is built with and
 * applies it to one argument. run builds a fresh callback for each call. Each test passes one or a
 * few ids and checks either the returned value or the side effect on the argument: properties
 * written into a Scope, Listeners callbacks fired, or StateHolder fields set.
 */
package unnamed

import android.content.ContextWrapper
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class GalleryCallbackLibraryTest {
    private fun run(id: Int, x: Any?) = GalleryCallback(id.toByte()).invoke(x)

    @Test
    fun floatPairPacksBothWays() {
        // Id 0 splits the packed long into two floats and id 1 joins them back. The high 32 bits
        // hold first's float bits and the low 32 bits hold second's, so 0x3F800000 and 0x40000000
        // read as 1.0 and 2.0.
        val pair = run(0, PackedValue(0x3F80000040000000L)) as FloatPair
        assertEquals(1.0f, pair.first)
        assertEquals(2.0f, pair.second)
        assertEquals(0x3F80000040000000L, (run(1, pair) as PackedValue).packed)
    }

    @Test
    fun defaultsAndConstants() {
        val spring = run(2, "ignored") as SpringSpec<*>
        assertEquals(Spring.DampingRatioNoBouncy, spring.dampingRatio)
        assertEquals(Spring.StiffnessMedium, spring.stiffness)
        // Ids 3, 12, 23 and 24 return fixed values whatever the input: the DEFAULT preset by
        // identity, Unit, an empty list and -1.
        assertSame(Presets.DEFAULT, run(3, null))
        assertSame(Unit, run(12, 1L))
        assertEquals(emptyList<Any>(), run(23, 1))
        assertEquals(-1, run(24, 1))
    }

    @Test
    fun semanticsRoleAndFlag() {
        val scope = Scope()
        run(5, scope)
        run(11, scope)
        assertEquals(mapOf(SemanticsKeys.ROLE to 0, SemanticsKeys.FLAG to true), scope.properties)
    }

    @Test
    fun writeObserversRunInOrderUnderTheLock() {
        val calls = ArrayList<String>()
        // The first listener records whether Listeners.LOCK is held while it runs. The finally
        // block empties the shared list so that later tests do not see these listeners.
        Listeners.callbacks.add({ it: Any? -> calls.add("1:$it:${Thread.holdsLock(Listeners.LOCK)}") })
        Listeners.callbacks.add({ it: Any? -> calls.add("2:$it") })
        try {
            run(19, "w")
        } finally {
            Listeners.callbacks.clear()
        }
        assertEquals(listOf("1:w:true", "2:w"), calls)
    }

    @Test
    fun lazyStateRestoresWhatItsSaverWrote() {
        // Id 22 restores from a saved list. Reading the result through DispatchFunction 3 gives
        // back only the first two numbers, not the trailing 7.
        val restored = run(22, listOf(3, 40, 7))
        assertEquals(listOf(3, 40), DispatchFunction(3.toByte()).invoke(null, restored))
    }

    @Test
    fun nodeUpdateSchedulesWithCallbackAndAttachesToken() {
        val holder = StateHolder(null, null, null, null, null).apply { attached = true; token = Token() }
        holder.node.pendingValue = 1
        holder.settings.callback = { it: Any? -> it }
        // Id 25 clears pendingValue and schedules the node for this holder with the settings
        // callback as its frame callback. Id 26 then copies the holder's token onto the node.
        run(25, holder)
        assertNull(holder.node.pendingValue)
        assertSame(holder, holder.node.scheduledFor)
        assertSame(holder.settings.callback, holder.node.frameCallback)
        run(26, holder)
        assertSame(holder.token, holder.node.token)
    }

    @Test
    fun fileCoordinatorAndBaseContext() {
        // Id 4 builds a LockedCounter from a File, and a path containing '..' is accepted.
        assertTrue(run(4, File("a/../b")) is LockedCounter)
        // The IOException of an invalid path leaves h unwrapped.
        assertThrows(IOException::class.java) { run(4, File("a\u0000b")) }
        val app = RuntimeEnvironment.getApplication()
        // Id 28 returns the context wrapped by a ContextWrapper, and the application's own base
        // context yields null.
        assertSame(app, run(28, ContextWrapper(app)))
        assertNull(run(28, app.baseContext))
    }
}
