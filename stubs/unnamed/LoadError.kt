// Stand-in for coil's ErrorResult: the error image (if any), the request and the error.
package unnamed

data class LoadError(val image: BitmapImage?, val request: LoadRequest, val throwable: Throwable)
