/*
 * Serves a fixed five-byte body from a local HttpServer and fetches it with HttpImageFetcher. The
 * first loader comes from ComponentRegistry and has a disk cache. The others come from loader,
 * which takes an optional DiskStore. The handler counts requests, so a test can prove that a
 * repeat fetch came from the cache. serve runs before each test and stop after it, so every test
 * gets a fresh port and counter.
 */
package unnamed

import android.content.Context
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageFetchTest {
    private val served = byteArrayOf(1, 2, 3, 4, 5)
    private lateinit var server: HttpServer
    private lateinit var url: String
    private var requests = 0
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun serve() {
        // Port 0 lets the system choose a free port, and url is built from the port actually
        // bound.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/a.jpg") { exchange ->
            requests++
            exchange.sendResponseHeaders(200, served.size.toLong())
            exchange.responseBody.use { it.write(served) }
        }
        server.start()
        url = "http://127.0.0.1:${server.address.port}/a.jpg"
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Builds a loader with empty component lists whose only disk store is the one given. null
     * leaves the loader with no disk cache.
     */
    private fun loader(store: DiskStore?) = ComponentImpl(
        LoaderOptions(
            context, RegistryDefaults.DEFAULT, LazyValue { null }, LazyValue { null }, LazyValue { store },
            ComponentConfig(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
        )
    )

    @Test
    fun builtLoaderFetchesOverHttpThenFromItsDiskCache() = runBlocking {
        val loader = ComponentRegistry(context).build()
        val result = HttpImageFetcher(context, loader, SourceRequest(url)).fetch()
        assertEquals(url, result.key)
        assertArrayEquals(served, result.open().readBytes())
        val dir = File(context.cacheDir, "coil3_disk_cache")
        val hash = MessageDigest.getInstance("SHA-256").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }
        // The cache entry is named by the lowercase hex SHA-256 of the URL plus '.1'.
        assertArrayEquals(served, File(dir, "$hash.1").readBytes())

        val again = HttpImageFetcher(context, loader, SourceRequest(url)).fetch()
        assertArrayEquals(served, again.open().readBytes())
        assertEquals(1, requests)
        // The journal logs DIRTY and CLEAN for the single write, then a READ for each of the two
        // reads. Only the first fetch reached the server.
        assertEquals(listOf("DIRTY $hash", "CLEAN $hash", "READ $hash", "READ $hash"), File(dir, "journal").readLines())
    }

    @Test
    fun withoutDiskCacheTheBodyIsReadAndMissingFailsWithItsStatus() = runBlocking {
        assertArrayEquals(served, HttpImageFetcher(context, loader(null), SourceRequest(url)).fetch().open().readBytes())
        val missing = url.replace("a.jpg", "missing.jpg")
        val error = runCatching { HttpImageFetcher(context, loader(null), SourceRequest(missing)).fetch() }.exceptionOrNull()
        // A 404 response fails the fetch with a message naming the status.
        assertEquals("HTTP 404", error?.message)
    }

    @Test
    fun noFetcherFailsAndIdentityFollowsLoaderAndRequest() = runBlocking {
        val holder = loader(null)
        val fetcher = HttpImageFetcher(context, holder, SourceRequest(url))
        val error = runCatching { HttpImageFetcher(context, holder, SourceRequest("ftp:a.jpg")).fetch() }.exceptionOrNull()
        // An ftp: URL matches no fetcher, and the data appears in the failure message.
        assertEquals("Fetcher not found. data='ftp:a.jpg'", error?.message)

        assertEquals(url, fetcher.getKey())
        assertEquals("CoilHttpImageSource.Factory($url)", fetcher.toString())
        // Fetchers are equal and hash alike for the same loader instance and URL. A different
        // query string, or a separately built loader, makes them differ.
        assertEquals(fetcher, HttpImageFetcher(context, holder, SourceRequest(url)))
        assertEquals(fetcher.hashCode(), HttpImageFetcher(context, holder, SourceRequest(url)).hashCode())
        assertNotEquals(fetcher, HttpImageFetcher(context, holder, SourceRequest("$url?b")))
        assertTrue(fetcher != HttpImageFetcher(context, loader(null), SourceRequest(url)))
    }
}
