// Stand-in for coil's ImageRequest.Defaults: file system, interceptor and work contexts, cache
// policy, extras.
package unnamed;

import java.nio.file.FileSystems;
import java.util.Collections;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class RegistryDefaults {
    /**
     * Unlike coil, whose default file system is okio's FileSystem.SYSTEM, this uses java.nio's
     * default file system.
     */
    public static final RegistryDefaults DEFAULT = new RegistryDefaults(FileSystems.getDefault(),
            EmptyCoroutineContext.INSTANCE, Dispatchers.getIO(), CachePolicyMode.ENABLED, new Extras(Collections.emptyMap()));

    public final Object fileSource;
    public final CoroutineContext interceptorContext;
    public final CoroutineContext workContext;
    public final CachePolicyMode options;
    public final Extras extras;

    public RegistryDefaults(Object fileSource, CoroutineContext interceptorContext, CoroutineContext workContext,
            CachePolicyMode options, Extras extras) {
        this.fileSource = fileSource;
        this.interceptorContext = interceptorContext;
        this.workContext = workContext;
        this.options = options;
        this.extras = extras;
    }
}
