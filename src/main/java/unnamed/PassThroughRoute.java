package unnamed;

public final class PassThroughRoute extends cr1 {
    public static final PassThroughRoute DEFAULT = new PassThroughRoute(0, 1, 1);

    public PassThroughRoute(int index, int inCount, int outCount) {
        super(index, inCount, outCount);
    }

    @Override
    public final void a(at stack, we input, ri sink, a42 handler, dr1 context) {
        // Input, handler and context are ignored, and stack slot 0 goes straight to sink.S.
        sink.S(stack.c(0));
    }
}
