package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** An argument as text: kind 0 (typed text) without surrounding blanks, other kinds as they are. */
class MappedFlow(values: Flow<Any?>, kind: Int) :
    Flow<String?> by values.map({ if (kind == 0) (it as String?)?.trim() else it as String? })
