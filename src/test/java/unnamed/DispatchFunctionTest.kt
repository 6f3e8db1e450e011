package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class DispatchFunctionTest {
    private fun run(kind: Int, a: Any?, b: Any?) = DispatchFunction(kind.toByte()).d(a, b)

    @Test
    fun saversKeepPageAndListPositions() {
        assertEquals(listOf(2, 0.5f, 5), run(0, null, j50(2, 0.8f, 5)))
        assertEquals(listOf(2, -0.5f, 5), run(0, null, j50(2, -0.9f, 5)))
        assertEquals(listOf(3, 40), run(3, null, c71(3, 40)))
    }

    @Test
    fun comparatorsOrderByTraversalIndexAndDescendingPriority() {
        val indexed = me2().apply { d.f[qe2.u] = 1f }
        assertEquals(1, run(11, indexed, me2()))
        assertEquals(-1, run(11, me2(), indexed))
        assertEquals(2, run(99, i92(3), i92(5)))
    }
}
