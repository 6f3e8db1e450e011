// Stand-in for coil's ImageRequest.Defaults (file system, interceptor and work contexts, cache
// policy, extras); underline is Compose's TextDecoration.Underline for the text span helpers.
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;
import java.nio.file.FileSystems;
import java.util.Collections;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class RegistryDefaults {
    public static final RegistryDefaults DEFAULT = new RegistryDefaults(FileSystems.getDefault(),
            EmptyCoroutineContext.INSTANCE, Dispatchers.getIO(), CachePolicyMode.ENABLED, new Extras(Collections.emptyMap()));
    public static final TextDecoration underline = TextDecoration.Companion.getUnderline();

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
