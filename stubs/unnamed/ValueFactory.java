// Stand-in for the Function0 that rememberSaveable takes as its initializer: a() gives the value.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueFactory extends Function0 {
}
