// Stand-in for kotlin.jvm.functions.Function4 under its compiled name: r(a, b, c, d) invokes it;
// a lazy item content is called as r(itemScope, index, composer, changedFlags).
package unnamed;

public interface io0 {
    Object r(Object a, Object b, Object c, Object d);
}
