/*
 * Calls read on the given source when invoked, ignoring the scope argument and mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReadCoroutine(
    @JvmField val bm: ReadSource,
    @JvmField val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        bm.read()
    }
}
