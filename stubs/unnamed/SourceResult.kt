// Stand-in for coil's SourceFetchResult: the fetched source.
package unnamed

class SourceResult(val source: ImageInput)
