// Stand-in for coil's RealImageLoader: a loader built from its options, whose components are the
// options' component registry.
package unnamed

class ComponentImpl(@JvmField val options: LoaderOptions) {
    val components: ComponentConfig
        get() = options.componentRegistry
}
