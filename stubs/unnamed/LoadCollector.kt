// Stand-in for the collector of Repository.load: keeps each value and hands it to the repository's loader.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LoadCollector(
    @JvmField val holder: ValueHolder,
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: Repository,
    @JvmField val request: LoadRequest
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.value = value
        repository.loadWithLoader(request, value)
    }
}
