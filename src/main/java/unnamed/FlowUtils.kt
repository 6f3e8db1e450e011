package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object FlowUtils {
    /** Passes a value on only when it differs from the one before. */
    fun wrap(values: SourceFlow): Flow<Any?> = values.distinctUntilChanged()
}
