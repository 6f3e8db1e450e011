/*
 * Exercises the component registry and what its build step produces, under Robolectric: factory
 * and interceptor bookkeeping, the loader options built from an application context, a producer
 * started once for several waiting callbacks, writes pushed into registered UI state, a dependency
 * source collected once, and equality of image values. Each test builds its own registry, so no
 * state passes between tests. The Robolectric runner supplies the application context that the
 * build needs and the platform that the bitmap needs.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageRegistryTest {
    /**
     * The Robolectric application; the build test checks that the loader options keep this exact
     * instance.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun builderAddsFactoriesAndMappers() {
        // A factory that never produces anything; only its identity and the resulting counts
        // matter here.
        val factory = ComponentFactory { _, _, _ -> null }
        // The config already holds one pair with this factory, so adding the same factory again
        // must give two entries, which shows duplicates are kept.
        val registry = ComponentRegistry(
            ComponentConfig(emptyList(), emptyList(), emptyList(), listOf(Pair(factory, String::class)), emptyList())
        )
        registry.addFactory(factory, String::class)
        // The test expects the interceptor to be counted in pendingError, not in factories, so the
        // factory count stays at two.
        registry.addInterceptor(Interceptor { data, _ -> data }, String::class)
        assertEquals(2, (registry.factories as List<*>).size)
        assertEquals(1, (registry.pendingError as List<*>).size)
    }

    @Test
    fun buildGivesLoaderWithContextDefaultsAndLazies() {
        // Built with no further setup, so every option other than the application comes from the
        // defaults.
        val loader = ComponentRegistry(context).build()
        val options = loader.options
        assertSame(context, options.application)
        assertEquals(RegistryDefaults.DEFAULT.workContext, options.defaults.workContext)
        // Reading the lazies forces them; the main context must be the immediate main dispatcher.
        assertEquals(Dispatchers.Main.immediate, options.mainCoroutineContextLazy.getValue())
        assertTrue(options.diskCacheLazy.getValue() is DiskStore)
        assertTrue(options.memoryCacheLazy.getValue() is android.util.LruCache<*, *>)

        // A copy built from the same six fields must be equal and hash the same, so equality goes
        // by these field values.
        val same = LoaderOptions(
            options.application, options.defaults, options.mainCoroutineContextLazy, options.memoryCacheLazy,
            options.diskCacheLazy, options.componentRegistry
        )
        assertEquals(options, same)
        assertEquals(options.hashCode(), same.hashCode())
        assertTrue(options.toString().startsWith("Options(application=$context, defaults="))
        // A second build must not compare equal, so at least one field differs from build to
        // build.
        assertNotEquals(options, ComponentRegistry(context).build().options)
        // equals accepts a null application, memory cache and registry, and so does hashCode.
        val bare = { LoaderOptions(null, options.defaults, options.mainCoroutineContextLazy, null, options.diskCacheLazy, null) }
        assertEquals(bare().hashCode(), bare().hashCode())
    }

    @Test
    fun awaitersStartTheProducerOnceAndDrainVisitsAll() {
        val registry = ComponentRegistry()
        var starts = 0
        val visited = ArrayList<ResultCallback>()
        // Two distinct callbacks that pass values through unchanged and ignore failures.
        val callbacks = List(2) {
            object : ResultCallback {
                override fun apply(value: Any?): Any? = value
                override fun fail(error: Throwable) {}
            }
        }
        // Both callbacks observe with a producer that bumps starts, but only the first observer
        // may start it, so starts ends at 1.
        callbacks.forEach { registry.observe(it) { starts++ } }
        assertEquals(1, starts)
        // Draining visits the queued callbacks in the order they started observing.
        registry.drainQueue { visited.add(it) }
        assertEquals(callbacks, visited)
        // After the drain the queue is empty, so the next observer starts the producer again and
        // starts reaches 2.
        registry.observe(callbacks[0]) { starts++ }
        assertEquals(2, starts)
    }

    @Test
    fun putStoresAndPushesToRegisteredState() {
        // The base map starts with only "b", so the put below must add "a" as a new key.
        val registry = ComponentRegistry(mapOf("b" to 1))
        val state = MutableUiState(0)
        @Suppress("UNCHECKED_CAST")
        (registry.listeners as MutableMap<String, Any?>)["a"] = state
        registry.put(2, "a")
        assertEquals(2, (registry.base as Map<*, *>)["a"])
        assertEquals(2, state.getValue())
    }

    @Test
    fun runOnceInitializerCollectsOnce() = runBlocking {
        var collects = 0
        val source = object : DependencySource {
            override suspend fun collect(previous: DependencyState?, registry: ComponentRegistry) {
                collects++
            }
        }
        // Two calls in a row check that the source is collected only once: the second call must
        // not reach it.
        val registry = ComponentRegistry(source, emptyList(), EmptyCoroutineContext)
        registry.collectDependencies()
        registry.collectDependencies()
        assertEquals(1, collects)
    }

    @Test
    fun imageValueComparesImageAndExtras() {
        // A 2x2 bitmap is enough; the same image instance is reused so that only the extras differ
        // between values.
        val image = BitmapImage(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))
        val value = ImageValue(image, mapOf("k" to 1))
        assertEquals(value, ImageValue(image, mapOf("k" to 1)))
        assertEquals(value.hashCode(), ImageValue(image, mapOf("k" to 1)).hashCode())
        assertNotEquals(value, ImageValue(image, mapOf("k" to 2)))
        // toString prints the image and then the extras map in the usual map format.
        assertEquals("Value(image=$image, extras={k=1})", value.toString())
    }
}
