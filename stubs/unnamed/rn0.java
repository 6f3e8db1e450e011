// Stand-in for kotlin.jvm.functions.Function0 under its compiled name: a() invokes it.
package unnamed;

public interface rn0 {
    Object a();
}
