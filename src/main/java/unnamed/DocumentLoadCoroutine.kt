/*
 * Repository extensions: load collects the flow through a LoadCollector with a fresh ValueHolder,
 * and loadWithLoader forwards to loader.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun Repository.load(scope: CoroutineScope, request: LoadRequest) {
    val holder = ValueHolder()
    flow.collect(LoadCollector(holder, scope, this, request))
}

suspend fun Repository.loadWithLoader(request: LoadRequest, value: Any?) {
    loader.load(request, value)
}
