// Stand-in for kotlin.jvm.functions.Function1 under a compiled name: invoke(p) is the real Function1.invoke.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Action1 extends Function1<Object, Object> {
}
