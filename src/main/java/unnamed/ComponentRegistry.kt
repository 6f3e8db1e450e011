/*
 * Holds five untyped fields whose meaning is fixed by the constructor that ran: a component list
 * builder, a callback hub with a generation counter, an options builder, a keyed value store, or a
 * one-time dependency collector. Each method casts the fields to what one constructor stored, so
 * calling it on an instance from another constructor throws ClassCastException. In the callback
 * hub, observe and drainQueue share the lock on base, the counter in listeners and the two
 * CallbackList objects in factories and interceptors.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass
import kotlinx.coroutines.DisposableHandle

/** Shared registry state; which fields are in use depends on the constructor. */
class ComponentRegistry {

  val base: Any
  var pendingError: Any? = null
  var listeners: Any? = null
  var factories: Any? = null
  var interceptors: Any? = null

  /**
   * Copies each list, so addFactory and addInterceptor append to the registry's own ArrayLists;
   * the lazy factory and decoder lists are forced and wrapped here.
   */
  constructor(components: Components) {
    base = components.interceptors.toMutableList()
    pendingError = components.typedInterceptors.toMutableList()
    listeners = components.keyers.toMutableList()
    val factoryList = ArrayList<Any?>()
    for (entry in components.lazyFactories.value) {
      factoryList.add(ValueSupplier(entry, 6))
    }
    factories = factoryList
    val decoderList = ArrayList<Any?>()
    for (decoder in components.lazyDecoders.value) {
      decoderList.add(FactorySupplier(decoder, 0))
    }
    interceptors = decoderList
  }

  constructor() {
    base = Any()
    listeners = AtomicInteger(0)
    factories = CallbackList()
    interceptors = CallbackList()
  }

  constructor(context: Context) {
    base = context.applicationContext
    pendingError = RequestDefaults.DEFAULT
    listeners = null
    factories = null
    interceptors = ExtrasBuilder()
  }

  constructor(map: Map<String, Any?>) {
    base = LinkedHashMap(map)
    pendingError = LinkedHashMap<String, Any?>()
    listeners = LinkedHashMap<String, Any?>()
    factories = LinkedHashMap<String, Any?>()
    interceptors = RegistrySupplier(this, 2)
  }

  constructor(source: DependencySource, list: List<Any?>, context: CoroutineContext) {
    interceptors = source
    base = Mutex()
    pendingError = DeferredResult(true)
    listeners = context
    factories = list.toList()
  }

  fun addFactory(
    key: ComponentFactory,
    type: KClass<*>,
  ) {
    (factories as ArrayList<Any?>).add(PairSupplier(key, type, 2))
  }

  fun addInterceptor(
    interceptor: Interceptor,
    type: KClass<*>,
  ) {
    (pendingError as ArrayList<Any?>).add(Pair(interceptor, type))
  }

  fun observe(
    callback: ResultCallback,
    producer: Producer,
  ): DisposableHandle {
    val ticket = Ticket()
    ticket.generation = -1
    var isFirst = false
    synchronized(base) {
      // Once a producer failure is stored, every later observer fails at once instead of being
      // queued.
      val error = pendingError as Throwable?
      if (error != null) {
        callback.fail(error)
        return Cancellables.NONE
      }
      // Only the first callback of a generation starts the producer. Example: a counter of 0
      // becomes 1, so isFirst is true and the generation is 0; a counter of (3 shl 27) + 4 becomes
      // a count of 5 in generation 3, so isFirst is false.
      val counter = listeners as AtomicInteger
      var current: Int
      var next: Int
      do {
        current = counter.get()
        next = current + 1
      } while (!counter.compareAndSet(current, next))
      // The low 27 bits count the callbacks, the next 4 bits hold the generation.
      isFirst = (next and 0x7ffffff) == 1
      ticket.generation = (next ushr 27) and 0xf
      (factories as CallbackList).add(callback)
    }
    // producer.start runs outside the lock, so other threads can add callbacks while it runs;
    // those are failed too if it throws.
    if (isFirst) {
      try {
        producer.start()
      } catch (e: Throwable) {
        synchronized(base) {
          // Only the first stored failure is reported; the list is cleared and the generation
          // advanced, so no queued callback is failed twice.
          if ((pendingError as Throwable?) == null) {
            pendingError = e
            val callbacks = factories as CallbackList
            val items = callbacks.items
            val size = callbacks.size
            for (index in 0 until size) {
              (items[index] as ResultCallback).fail(e)
            }
            (factories as CallbackList).clear()
            val counter = listeners as AtomicInteger
            var current: Int
            // Start a new generation with a count of zero.
            do {
              current = counter.get()
            } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
          }
        }
      }
    }
    return CancellableWrapper(ObserverCancel(callback, this, ticket, 0))
  }

  /**
   * Builder form: a null listeners or factories falls back to a provider built from this registry
   * or to an empty Components, and the built extras replace those of the stored defaults.
   */
  fun build(): ComponentImpl {
    val context = base as Context
    val defaults = pendingError as RequestDefaults
    val extras = interceptors as ExtrasBuilder
    val builtExtras = Extras(immutableCopy(extras.values))
    val effectiveDefaults =
      RequestDefaults(
        defaults.fileSource,
        defaults.interceptorContext,
        defaults.workContext,
        defaults.options,
        builtExtras,
      )
    val memoryCacheFactory = LazyProvider(DefaultSupplier(16))
    var configuredCache = listeners as LazyProvider?
    if (configuredCache == null) {
      configuredCache = LazyProvider(ValueSupplier(this, 11))
    }
    val diskCacheFactory = LazyProvider(DefaultSupplier(17))
    var components = factories as Components?
    if (components == null) {
      val empty = emptyList<Nothing>()
      components = Components(empty, empty, empty, empty, empty)
    }
    val opts =
      LoaderOptions(
        context,
        effectiveDefaults,
        memoryCacheFactory,
        configuredCache,
        diskCacheFactory,
        components,
      )

    return ComponentImpl(opts)
  }

  suspend fun flushPending() {
    val source = interceptors as DependencySource
    val previous: DependencyState? = null
    withContext(listeners as CoroutineContext) {
      source.collect(previous, this@ComponentRegistry)
    }
  }

  /**
   * Swaps the two CallbackList objects so the emptied pending list becomes the spare for the next
   * drain, and resets the count so the next observe is first again and restarts the producer.
   * action runs while the lock on base is held.
   */
  fun drainQueue(action: (ResultCallback) -> Unit) {
    synchronized(base) {
      val pending = factories as CallbackList
      factories = interceptors as CallbackList
      interceptors = pending
      val counter = listeners as AtomicInteger
      var current: Int
      // Start a new generation with a count of zero.
      do {
        current = counter.get()
      } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
      val size = pending.size
      for (index in 0 until size) {
        action(pending.get(index) as ResultCallback)
      }
      pending.clear()
    }
  }

  /**
   * The unlocked check skips the lock once complete; the locked check stops a second flush by a
   * caller that waited. If flushPending throws, the deferred stays pending and the lock is
   * released, so a later call retries.
   */
  suspend fun collectDependencies() {
    val deferred = pendingError as DeferredResult
    if (deferred.state() !is Pending) {
      return
    }
    val lock = base as Mutex
    lock.lock()
    try {
      // Check again now that the lock is held.
      if (deferred.state() !is Pending) {
        return
      }
      flushPending()
      deferred.complete(Unit)
    } finally {
      lock.unlock(null)
    }
  }

  /**
   * Store form: writes the value, then pushes it to the states registered under key in listeners
   * and factories; a key with no state is only stored.
   */
  fun put(
    value: Any?,
    key: String,
  ) {
    (base as LinkedHashMap<String, Any?>).put(key, value)
    val state = (listeners as LinkedHashMap<*, *>).get(key) as MutableUiState?
    if (state != null) {
      state.update(value)
    }
    val observed = (factories as LinkedHashMap<*, *>).get(key) as MutableUiState?
    if (observed != null) {
      observed.update(value)
    }
  }
}
