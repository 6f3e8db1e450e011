// Stand-in for Compose ui-text's savers of two value classes under a compiled name (save = the boxed value).
package unnamed;

public final class k93 {
    public static final s5 l0 = new s5(new DispatchFunction((byte) 7));
    public static final s5 o0 = new s5(new DispatchFunction((byte) 10));
}
