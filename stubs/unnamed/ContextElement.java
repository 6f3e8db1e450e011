// Stand-in for kotlin's CoroutineContext.Element as the code names it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {
}
