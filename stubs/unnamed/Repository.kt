// Stand-in for a loader's source: the flow of values to load and the loader that loads each.
package unnamed

import kotlinx.coroutines.flow.Flow

class Repository(@JvmField val flow: Flow<Any?>, @JvmField val loader: DocumentLoader)
