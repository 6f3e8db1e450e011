// Stand-in for kotlinx's flow { block }.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BlockFlow(block: FlowBlock, kind: Int) : Flow<Any?> by flow(block)
