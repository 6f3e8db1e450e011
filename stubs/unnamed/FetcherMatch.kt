package unnamed

// Stand-in for coil's (Fetcher, index) pair from ComponentRegistry.newFetcher.
data class FetcherMatch(val fetcher: Fetcher?, val index: Int)
