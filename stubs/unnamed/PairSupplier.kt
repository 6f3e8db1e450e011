// Stand-in for coil's lazy fetcher entry added by the builder: the (factory, type) pair as a list.
package unnamed

import kotlin.reflect.KClass

class PairSupplier(val factory: ComponentFactory, val type: KClass<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = listOf(Pair(factory, type))
}
