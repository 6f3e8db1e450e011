// Stand-in for the subsampling viewer's ImageSource.Factory: a keyed source that fetches an image.
package unnamed

interface ImageDataSource {
    fun getKey(): String

    suspend fun fetch(): ImageSourceResult
}
