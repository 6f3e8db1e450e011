package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

typealias ScreenModel = FolderViewModel

/** Every change of the saved arguments, as the whole argument map. */
@Suppress("UNCHECKED_CAST")
val FolderViewModel.events: Flow<*> get() = store.source.invoke() as StateFlow<Map<String, Any?>>
