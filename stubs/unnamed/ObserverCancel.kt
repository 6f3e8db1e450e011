// Stand-in for the frame clock's awaiter removal: drops the callback from the registry's list if
// it is still in the generation it joined, and lowers the count.
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ObserverCancel(val callback: Any, val registry: ComponentRegistry, val ticket: Ticket, val kind: Int) : () -> Unit {
    override fun invoke() {
        synchronized(registry.base) {
            val counter = registry.listeners as AtomicInteger
            if (((counter.get() ushr 27) and 0xf) == ticket.generation &&
                (registry.factories as CallbackList).remove(callback)
            ) {
                counter.decrementAndGet()
            }
        }
    }
}
