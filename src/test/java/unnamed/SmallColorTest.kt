/*
 * Checks packed colour helpers: reading components, converting between colour spaces through
 * cached connectors, copying with a new alpha, and printing. red packs opaque red ARGB into the
 * high 32 bits with colour space id 0. displayP3 is the table entry at id 7.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpaces
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SmallColorTest {
    private val red = 0xFFFF0000L shl 32
    private val displayP3 = ColorSpaceTable.byId[7]

    @Test
    fun componentsOfPackedColours() {
        assertEquals(1f, Color.getRed(red), 0f)
        assertEquals(0f, Color.getGreen(red), 0f)
        assertEquals(1f, Color.getAlpha(red), 0f)
        // id != 0: half-float components and 10-bit alpha
        val p3 = ColorFactory.create(1f, 0.5f, 0.25f, 1f, displayP3)
        assertEquals(0.5f, Color.getGreen(p3), 0f)
        assertEquals(0.25f, Color.getBlue(p3), 0f)
        assertEquals(1f, Color.getAlpha(p3), 0f)
        assertEquals("Display P3", Color.getColorSpace(p3).name)
    }

    @Test
    fun convertsBetweenColourSpacesAndCachesTheConnector() {
        val converted = Color.convertColor(red, displayP3)
        val expected = androidx.compose.ui.graphics.Color(0xFFFF0000).convert(ColorSpaces.DisplayP3).value.toLong()
        assertEquals(Color.getRed(expected), Color.getRed(converted), 2e-3f)
        assertEquals(Color.getGreen(expected), Color.getGreen(converted), 2e-3f)
        assertEquals(Color.getBlue(expected), Color.getBlue(converted), 2e-3f)
        // The connector cache key puts the source id 0 in the low bits and the destination id 7
        // shifted left by 6.
        assertTrue(Connectors.cache.containsKey(0 or (7 shl 6)))
        assertEquals(converted, Color.convertColor(red, displayP3))
    }

    @Test
    fun alphaCopyAndText() {
        val half = Color.copyWithAlpha(0.5f, red)
        // An id-0 colour keeps its alpha in 8 bits, so 0.5 reads back near 0.502, within the 0.01
        // tolerance.
        assertEquals(0.5f, Color.getAlpha(half), 0.01f)
        assertEquals(1f, Color.getRed(half), 0f)
        assertEquals("Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)", Color(red).toString())
    }
}
