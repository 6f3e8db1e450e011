// Stand-in for coil's network fetcher: reads an http(s) URL through HttpURLConnection.
package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HttpUriFetcher(val url: String) : Fetcher {

    override suspend fun fetch(): Any? = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        val code = connection.responseCode
        if (code !in 200..299) {
            connection.disconnect()
            throw IOException("HTTP $code: $url")
        }
        SourceResult(ImageInput(connection.inputStream))
    }

    class Factory : ComponentFactory {
        override fun create(data: Any, options: FetchRequest, loader: ComponentImpl): Fetcher? {
            val text = data.toString()
            return if (text.startsWith("http://") || text.startsWith("https://")) HttpUriFetcher(text) else null
        }
    }
}
