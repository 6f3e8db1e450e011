package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies an observed argument to the folder screen: 0 the typed name, 1 the folder to load, 2 the
 * tree the picker lists, 3 the title, other kinds the latest event.
 */
class ModelCollector(private val owner: ScreenModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = owner.uiState.value as FolderState
        when (kind) {
            0 -> if (value != null) owner.setPendingName(value as String)
            1 -> if (value != null) owner.search(value as String)
            2 -> owner.uiState.update(state.copy(targetUri = value as String?))
            3 -> if (value != null) owner.uiState.update(state.copy(title = value as String))
            else -> owner.uiState.update(state.copy(lastEvent = value))
        }
    }
}
