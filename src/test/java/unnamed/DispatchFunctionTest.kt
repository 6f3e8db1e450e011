package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class DispatchFunctionTest {
    private fun run(kind: Int, a: Any?, b: Any?) = DispatchFunction(kind.toByte()).invoke(a, b)

    @Test
    fun saversKeepPageAndListPositions() {
        assertEquals(listOf(2, 0.5f, 5), run(0, null, PagerState(2, 0.8f, 5)))
        assertEquals(listOf(2, -0.5f, 5), run(0, null, PagerState(2, -0.9f, 5)))
        assertEquals(listOf(3, 40), run(3, null, LazyListState(3, 40)))
    }

    @Test
    fun comparatorsOrderByTraversalIndexAndDescendingPriority() {
        val indexed = SemanticsNode().apply { d.f[SemanticsProperties.TRAVERSAL_INDEX] = 1f }
        assertEquals(1, run(11, indexed, SemanticsNode()))
        assertEquals(-1, run(11, SemanticsNode(), indexed))
        assertEquals(2, run(99, PriorityItem(3), PriorityItem(5)))
    }
}
