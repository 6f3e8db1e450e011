// Stand-in for coil's network module (coil-network's NetworkFetcher and its factory, which it gives
// every loader): fetches http and https uris over HttpURLConnection and stores the body in the
// loader's disk cache under the SHA-256 of the uri; a stored entry is read instead of the network.
package unnamed

import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.withContext

class NetworkFetcher(val url: String, val loader: ComponentImpl) : Fetcher {
    override suspend fun fetch(): Any? = withContext(loader.options.defaults.workContext) {
        val cache = (loader.options.diskCacheLazy.getValue() as DiskStore?)?.lruCache
        val key = Utils.encodeUtf8(url).sha256().hex()
        val snapshot = cache?.let { synchronized(it.lock) { it.initialize(); it.entries[key]?.snapshot() } }
        if (snapshot != null) return@withContext SourceResult(ImageInput(snapshot.entry.cleanFiles[1].inputStream()))
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            val code = connection.responseCode
            if (code !in 200..299) error("HTTP $code")
            val bytes = connection.inputStream.use { it.readBytes() }
            cache?.edit(key)?.run {
                // The metadata file holds the status line and the headers, the data file the body.
                files[0].writeText(connection.headerFields.entries.joinToString("\n") { (name, values) ->
                    listOfNotNull(name, values.joinToString()).joinToString(": ")
                })
                files[1].writeBytes(bytes)
                commit()
            }
            SourceResult(ImageInput(bytes.inputStream()))
        } finally {
            connection.disconnect()
        }
    }

    object Factory : ComponentFactory {
        override fun create(data: Any, options: FetchRequest, loader: ComponentImpl): Fetcher? =
            if (Uri.parse(data.toString()).scheme in listOf("http", "https")) NetworkFetcher(data.toString(), loader) else null
    }
}
