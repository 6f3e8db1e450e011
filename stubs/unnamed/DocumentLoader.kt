// Stand-in for the loader a Repository hands each value to.
package unnamed

interface DocumentLoader {
    suspend fun load(request: LoadRequest, value: Any?)
}
