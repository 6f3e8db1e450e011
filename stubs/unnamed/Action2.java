// Stand-in for kotlin.jvm.functions.Function2 under a compiled name: invoke(a, b) is the real Function2.invoke.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Action2 extends Function2<Object, Object, Object> {
}
