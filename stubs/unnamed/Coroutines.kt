// Stand-in for Compose's MutatorMutex.mutate as Holder.kt calls it.
package unnamed

import androidx.compose.foundation.MutatorMutex

object Coroutines {
    suspend fun mutate(mutex: MutatorMutex, block: suspend () -> Any?): Any? = mutex.mutate(block = block)
}
