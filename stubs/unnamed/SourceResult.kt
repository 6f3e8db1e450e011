package unnamed

// Stand-in for coil's SourceFetchResult: the fetched source.
class SourceResult(val source: ImageInput)
