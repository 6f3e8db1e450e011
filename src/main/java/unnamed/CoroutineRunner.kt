/*
 * Runs a suspend block against a fixed target while flagging itself as running, and uses that flag
 * to decide when terminal events get their changes invoked. runCoroutine holds running true for
 * the whole block, including a throw or cancellation, and notifyListeners reads it.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

abstract class CoroutineRunner(
    @JvmField val scope: RunnerTarget,
    @JvmField val dispatcher: (Any?, Any?) -> Any?,
    @JvmField var context: RunnerContext
) {
    @JvmField var running = false
    @JvmField val stateHolder = Holder(9.toByte())

    abstract fun matches(ex: Event): Boolean

    open fun isTerminal(ex: Event): Boolean {
        return ex.type == 6
    }

    fun notifyListeners(ex: Event, fx: Phase, l: Long) {
        // an event with an already consumed change is ignored
        ex.changes.forEach {
            if (it.check()) return
        }

        // While a block runs, changes fire in the Initial phase whatever matches returns;
        // otherwise they fire in the Main phase only if matches accepts the event.
        if (isTerminal(ex)) {
            if (fx == Phase.Initial && running) {
                matches(ex)
                ex.changes.forEach { it.invoke() }
            }

            if (fx == Phase.Main && !running) {
                if (matches(ex)) ex.changes.forEach { it.invoke() }
            }
        }
    }

    fun setContext(c: RunnerContext) {
        context = c
    }

    suspend fun runCoroutine(go: suspend RunnerTarget.() -> Unit) {
        running = true
        // Reset even when go throws or is cancelled.
        try {
            coroutineScope { scope.go() }
        } finally {
            running = false
        }
    }
}
