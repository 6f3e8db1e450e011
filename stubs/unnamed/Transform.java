// Stand-in for a one-argument transform (a Function1 named apply).
package unnamed;

public interface Transform {
    Object apply(Object value);
}
