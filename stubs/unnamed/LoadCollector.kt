// Stand-in for the collector of Repository.load: hands each value to the repository's loader.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LoadCollector(
    holder: ValueHolder,
    scope: CoroutineScope,
    @JvmField val repository: Repository,
    @JvmField val request: LoadRequest
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        repository.loadWithLoader(request, value)
    }
}
