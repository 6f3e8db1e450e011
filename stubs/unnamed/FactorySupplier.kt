// Stand-in for coil's lazy decoder entry: the one-item list of a decoder factory.
package unnamed

class FactorySupplier(val value: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = listOf(value)
}
