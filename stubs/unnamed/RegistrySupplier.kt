// Stand-in for SavedStateHandle's saved-state provider: the values to save, copied from the map.
package unnamed

class RegistrySupplier(val registry: ComponentRegistry, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = LinkedHashMap(registry.base as Map<*, *>)
}
