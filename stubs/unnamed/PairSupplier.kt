// Stand-in for coil's lazy fetcher entry added by the builder: the (factory, type) pair as a list.
package unnamed

class PairSupplier(val factory: ComponentFactory, val type: TypeKey, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = listOf(Pair(factory, type))
}
