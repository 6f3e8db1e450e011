// Stand-in for coil's (Fetcher, index) pair from ComponentRegistry.newFetcher.
package unnamed

data class FetcherMatch(val fetcher: Fetcher?, val index: Int)
