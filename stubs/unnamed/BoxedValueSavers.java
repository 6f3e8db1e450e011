// Stand-in for Compose ui-text's savers of two value classes (save = the boxed value).
package unnamed;

public final class BoxedValueSavers {
    public static final SimpleSaver FIRST = new SimpleSaver(new DispatchFunction((byte) 7));
    public static final SimpleSaver SECOND = new SimpleSaver(new DispatchFunction((byte) 10));
}
