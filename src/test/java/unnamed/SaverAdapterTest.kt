/*
 * Checks the static font helpers and one SaverAdapter instance. Font selection runs against a real
 * font file loaded four times with different weight and slant. Spec lookups run against sources
 * that cannot resolve. The adapter's keyframe, conversion, duration and key-equality methods are
 * checked with placeholder values.
 */
package unnamed

import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.net.Uri
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class SaverAdapterTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bestFontIsNearestUpright400() {
        val bytes = javaClass.getResourceAsStream("/fonts/AndroidClock.ttf")!!.readBytes()
        // A direct buffer is filled once and shared by every face. put leaves its position at the
        // end, so rewind resets it to zero before each Font.Builder reads it.
        val file = ByteBuffer.allocateDirect(bytes.size).put(bytes)
        fun face(weight: Int, slant: Int) = Font.Builder(file.rewind() as ByteBuffer).setWeight(weight).setSlant(slant).build()
        val family = FontFamily.Builder(face(700, 1)).addFont(face(500, 0)).addFont(face(300, 0)).addFont(face(420, 1)).build()
        // Of the four faces, 500 upright is expected. Both slanted faces lose, even the one at
        // weight 420. Between 500 and 300, each 100 away from 400, the heavier one is picked.
        assertEquals(FontStyle(500, 0), SaverAdapter.getBestFont(family).style)
    }

    @Test
    fun styleDistanceAndFontFamilyFromSpecs() {
        assertEquals(5, SaverAdapter.styleDistance(FontStyle(700, 1), FontStyle(400, 0)))
        // A 50-unit weight gap with equal slant is expected to count as zero distance.
        assertEquals(0, SaverAdapter.styleDistance(FontStyle(450, 0), FontStyle(400, 0)))
        val specs = arrayOf(
            FontSpec(Uri.parse("systemfont://no-such-family"), null, 400, false, 0),
            FontSpec(Uri.parse("content://no.such.provider/font.ttf"), null, 400, false, 0),
        )
        // Neither an unknown system font name nor a missing content provider yields a font, and
        // with no usable spec the family is null.
        assertNull(SaverAdapter.buildFontFamily(specs, RuntimeEnvironment.getApplication().contentResolver))
    }

    @Test
    fun snapSpecAndKeyEquivalence() {
        val adapter = SaverAdapter(0)
        val (left, right, rate) = List(3) { object : VectorValue() {} }
        // Below zero the left value is chosen and at zero the right one, while convertValue below
        // hands back the third value.
        assertSame(left, adapter.selectKeyframe(-1, left, right, rate))
        assertSame(right, adapter.selectKeyframe(0, left, right, rate))
        assertSame(rate, adapter.convertValue(5, left, right, rate))
        assertEquals(0L, adapter.getDuration(null, null, null))
        assertTrue(adapter.areEqual(ItemKey(1, "k", 2, 3, 4), ItemKey(1, "k", 2, 3, 4)))
        assertFalse(adapter.areEqual(ItemKey(1, "k", 2, 3, 4), ItemKey(1, "k", 2, 3, 5)))
        assertFalse(adapter.areEqual(null, ItemKey(1, "k", 2, 3, 4)))
        // Two null keys count as equal. A null against a key does not, nor do keys that differ
        // only in their last field.
        assertTrue(adapter.areEqual(null, null))
    }
}
