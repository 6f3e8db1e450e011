// Stand-in for coil's ImageRequest as the subsampling source reads it.
package unnamed

data class SourceRequest(
    val data: Any,
    val fileSystem: Any? = RegistryDefaults.DEFAULT.fileSource,
    val diskCachePolicy: CachePolicyMode = CachePolicyMode.ENABLED,
    val networkCachePolicy: CachePolicyMode = CachePolicyMode.ENABLED,
    val extras: Extras = Extras(emptyMap<Any?, Any?>())
)
