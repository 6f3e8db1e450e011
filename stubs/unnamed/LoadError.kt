package unnamed

// Stand-in for coil's ErrorResult: the error image (if any), the request and the error.
data class LoadError(val image: BitmapImage?, val request: LoadRequest, val throwable: Throwable)
