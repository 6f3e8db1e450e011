// Stand-in for the initializer of a lazy value: kotlin's Function0.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Initializer extends Function0<Object> {
}
