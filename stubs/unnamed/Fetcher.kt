package unnamed

// Stand-in for coil's Fetcher: fetches the data of one request (a SourceResult).
interface Fetcher {
    suspend fun fetch(): Any?
}
