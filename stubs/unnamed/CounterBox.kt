// Stand-in for an atomic version counter, starting at 0 (kind is the constructor's mode).
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CounterBox(kind: Int) {
    @JvmField val value: Any = AtomicInteger()
}
