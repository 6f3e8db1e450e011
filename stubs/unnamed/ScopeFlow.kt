// The receiver BitSetSearchTask emits into: kotlinx's FlowCollector.
package unnamed

typealias ScopeFlow = kotlinx.coroutines.flow.FlowCollector<Any?>
