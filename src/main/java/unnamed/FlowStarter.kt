/*
 * Feeds one chosen flow into a ModelCollector for the owner, picked by flags, and suspends until
 * that flow ends. Flags 0 to 3 each build a SourceFlow over the owner's store source with a
 * different mode, and 0 and 1 also pass it through MappedFlow. Any other value collects
 * owner.events.
 */
package unnamed

import kotlinx.coroutines.flow.debounce

// flags selects which source of the owner is observed
class FlowStarter(val owner: ScreenModel, val flags: Byte) {

    suspend fun run() {
        when (flags.toInt()) {
            0 -> {
                // The store's source must be a Function0, or this cast throws ClassCastException.
                val source = owner.store.source as Function0<*>
                val values = FlowUtils.wrap(SourceFlow(source, 1))
                MappedFlow(values, 0)
                    .debounce(DelaySelector(18))
                    .collect(ModelCollector(owner, 0))
            }
            1 -> {
                val source = owner.store.source as Function0<*>
                val values = FlowUtils.wrap(SourceFlow(source, 0))
                MappedFlow(values, 1).collect(ModelCollector(owner, 1))
            }
            2 -> {
                val source = owner.store.source as Function0<*>
                FlowUtils.wrap(SourceFlow(source, 3)).collect(ModelCollector(owner, 2))
            }
            3 -> {
                val source = owner.store.source as Function0<*>
                FlowUtils.wrap(SourceFlow(source, 2)).collect(ModelCollector(owner, 3))
            }
            else -> {
                owner.events.collect(ModelCollector(owner, 4))
            }
        }
    }

}
