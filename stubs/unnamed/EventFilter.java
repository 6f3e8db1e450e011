// Stand-in for an event predicate: kotlin's Function1 returning a Boolean.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface EventFilter extends Function1<Object, Object> {
}
