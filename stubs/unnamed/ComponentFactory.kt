// Stand-in for coil's Fetcher.Factory: a fetcher for the data, or null when it does not apply.
package unnamed

fun interface ComponentFactory {
    fun create(data: Any, options: FetchRequest, loader: ComponentImpl): Fetcher?
}
