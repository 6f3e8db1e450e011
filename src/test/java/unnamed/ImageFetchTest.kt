package unnamed

import android.content.Context
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import java.nio.file.Files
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
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun serve() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/a.jpg") { exchange ->
            exchange.sendResponseHeaders(200, served.size.toLong())
            exchange.responseBody.use { it.write(served) }
        }
        server.start()
        url = "http://127.0.0.1:${server.address.port}/a.jpg"
    }

    @After
    fun stop() = server.stop(0)

    private fun loader(store: DiskStore?, factories: List<Any>) = ComponentImpl(
        LoaderOptions(
            context, RegistryDefaults.DEFAULT, LazyValue { null }, LazyValue { null }, LazyValue { store },
            ComponentConfig(emptyList(), emptyList(), emptyList(), factories, emptyList())
        )
    )

    private val httpFactories = listOf<Any>(Pair(ComponentFactory { data, _, _ ->
        object : Fetcher {
            override suspend fun fetch(): Any? = SourceResult(ImageInput(URL(data as String).openStream()))
        }
    }, String::class))

    @Test
    fun fetchReadsServedBytesThenPrefersDiskCache() = runBlocking {
        val fetcher = HttpImageFetcher(context, loader(null, httpFactories), SourceRequest(url))
        val result = fetcher.fetch()
        assertEquals(url, result.key)
        assertArrayEquals(served, result.open().readBytes())

        // A cache directory as an earlier run leaves it: the journal and the entry's files.
        val dir = Files.createTempDirectory("cache").toFile()
        val hash = MessageDigest.getInstance("SHA-256").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }
        File(dir, "journal").writeText("CLEAN $hash\n")
        File(dir, "$hash.0").writeText("meta")
        File(dir, "$hash.1").writeBytes(byteArrayOf(9, 9))
        val cached = HttpImageFetcher(context, loader(DiskStore(JournaledCache(dir)), httpFactories), SourceRequest(url)).fetch()
        assertArrayEquals(byteArrayOf(9, 9), cached.open().readBytes())
        assertEquals(listOf("CLEAN $hash", "READ $hash"), File(dir, "journal").readLines())
    }

    @Test
    fun noFetcherFailsAndIdentityFollowsLoaderAndRequest() = runBlocking {
        val holder = loader(null, emptyList())
        val fetcher = HttpImageFetcher(context, holder, SourceRequest(url))
        val error = runCatching { fetcher.fetch() }.exceptionOrNull()
        assertEquals("Fetcher not found. data='$url'", error?.message)

        assertEquals(url, fetcher.getKey())
        assertEquals("CoilHttpImageSource.Factory($url)", fetcher.toString())
        assertEquals(fetcher, HttpImageFetcher(context, holder, SourceRequest(url)))
        assertEquals(fetcher.hashCode(), HttpImageFetcher(context, holder, SourceRequest(url)).hashCode())
        assertNotEquals(fetcher, HttpImageFetcher(context, holder, SourceRequest("$url?b")))
        assertTrue(fetcher != HttpImageFetcher(context, loader(null, emptyList()), SourceRequest(url)))
    }
}
