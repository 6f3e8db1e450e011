// Stand-in for kotlin.jvm.functions.Function1 under its compiled name: h(x) invokes it.
package unnamed;

public interface co0 {
    Object h(Object p);
}
