// Stand-in for a source of events: the flow they arrive on.
package unnamed

import kotlinx.coroutines.flow.Flow

class EventSource(@JvmField val flow: Flow<Any?>)
