// Stand-in for coil's RealImageLoader: a loader built from its options, whose components are the
// options' component registry and then the network fetcher that coil's network module adds.
package unnamed

class ComponentImpl(@JvmField val options: LoaderOptions) {
    val components: ComponentConfig = options.componentRegistry.let {
        ComponentConfig(
            it.interceptors, it.typedInterceptors, it.keyers,
            it.lazyFactories.value + Pair(NetworkFetcher.Factory, Any::class), it.lazyDecoders.value
        )
    }
}
