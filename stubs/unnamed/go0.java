// Stand-in for kotlin.jvm.functions.Function2 under its compiled name: d(a, b) invokes it; a
// composable lambda is called as d(composer, changedFlags).
package unnamed;

public interface go0 {
    Object d(Object a, Object b);
}
