// Stand-in for coil's Fetcher: fetches the data of one request (a SourceResult).
package unnamed

interface Fetcher {
    suspend fun fetch(): Any?
}
