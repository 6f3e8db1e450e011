package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** The value of one saved argument (by index: folderUri, pendingName, folderName, targetUri) as it changes. */
@Suppress("UNCHECKED_CAST")
class SourceFlow(source: Function0<*>, key: Int) :
    Flow<Any?> by (source.invoke() as StateFlow<Map<String, Any?>>).map({ it[KEYS[key]] }) {
    companion object {
        private val KEYS = listOf("folderUri", "pendingName", "folderName", "targetUri")
    }
}
