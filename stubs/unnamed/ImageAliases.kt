// The names the Kotlin image-loader and viewer files use for classes that exist under other names.
package unnamed

typealias ImageLoaderHolder = ComponentImpl
typealias RequestDefaults = RegistryDefaults
typealias LazyProvider = LazyValue
typealias Components = ComponentConfig
typealias DecodeOptions = FetchRequest
typealias PageList = List<*>
typealias Pending = PendingState
typealias DependencyState = Any
typealias SubsamplingSource = ImageSourceResult
typealias DecodeOwner = Any
typealias FactorySupplier = ValueSupplier
