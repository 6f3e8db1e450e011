/*
 * Covers small value types: lazies that run their initializer once and then drop it, typed keys
 * compared field by field, a map that rejects nulls and writes while frozen, a sequence over an
 * iterable source, and an exception that keeps its message.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class KotlinValuesTest {
    @Test
    fun lazies_runTheirInitializerOnceAndDropIt() {
        var runs = 0
        // The run counter is shared by both lazies, so the second lazy must bring it to 2.
        val safe = SafeLazy { ++runs; "safe" }
        // Before the first read, toString gives a fixed placeholder; afterwards it shows the
        // value.
        assertEquals("Lazy value not initialized yet.", safe.toString())
        assertFalse(safe.isInitialized())
        assertEquals("safe", safe.value)
        assertEquals("safe", safe.value)
        assertEquals(1, runs)
        // Once the value is computed the initializer reference is cleared, so it cannot run again.
        assertNull(safe.initializer)
        assertEquals("safe", safe.toString())

        val unsafe = UnsafeLazy { ++runs; "unsafe" }
        assertEquals("Lazy value not initialized yet.", unsafe.toString())
        assertEquals("unsafe", unsafe.getValue())
        assertEquals("unsafe", unsafe.getValue())
        assertEquals(2, runs)
        assertNull(unsafe.initializer)
    }

    /**
     * Fixes the owner, name and signature, so only kind, receiver and flags vary between the keys
     * below.
     */
    private class Ref(kind: Int, receiver: Any, flags: Int) : TypedKey(kind, receiver, String::class.java, "trim", "trim()", flags)

    @Test
    fun typedKeys_compareAllFieldsAndReportTheirArity() {
        val key = Ref(2, "a", 4)
        assertEquals(2, (key as Key).kind)
        // The lowest flag bit marks the key nullable, so 4 and 5 give different keys.
        assertNotEquals(key, Ref(2, "a", 5))
        assertNotEquals(key.hashCode(), Ref(2, "a", 5).hashCode())
        /**
         * Receiver and kind each take part in equality as well.
         */
        assertNotEquals(key, Ref(2, "b", 4))
        assertNotEquals(key, Ref(1, "a", 4))
        /**
         * toString works without full reflection and appends a note instead.
         */
        assertEquals("function trim (Kotlin reflection is not available)", key.toString())
    }

    @Test
    fun guardedMap_rejectsNullsAndFrozenWritesAndComparesBytesByContent() {
        // EMPTY is frozen; writes need a mutable copy.
        assertThrows(UnsupportedOperationException::class.java) { GuardedLinkedMap.EMPTY.put("k", "v") }
        val map = GuardedLinkedMap.EMPTY.mutableCopy()
        assertThrows(NullPointerException::class.java) { map.put(null, "v") }
        // putAll with one null value is rejected as a whole: the earlier "a" entry is not kept
        // either, so the map stays empty.
        assertThrows(NullPointerException::class.java) { map.putAll(mapOf("a" to "1", "b" to null)) }
        assertTrue(map.isEmpty())
        map.put("k", byteArrayOf(1, 2))
        val other = GuardedLinkedMap.EMPTY.mutableCopy()
        other.put("k", byteArrayOf(1, 2))
        // Byte array values compare by content, not by identity, in both equals and hashCode.
        assertEquals(map, other)
        assertEquals(map.hashCode(), other.hashCode())
        other.put("k", byteArrayOf(1, 3))
        assertNotEquals(map, other)
    }

    @Test
    fun iterableSequence_iteratesItsSource() {
        val sequence = IterableSequence(object : Source {
            override fun iterator() = mutableListOf<Any>(1, 2, 3).iterator()
        })
        assertEquals(listOf(1, 2, 3), sequence.toList())
        // take returns the sequence itself rather than a new one.
        assertSame(sequence, sequence.take())
        assertEquals(listOf(1, 2, 3), sequence.iterator().asSequence().toList())
    }

    @Test
    fun errorMessageException_keepsItsMessage() {
        assertEquals("disk full", ErrorMessageException("disk full").message)
    }
}
