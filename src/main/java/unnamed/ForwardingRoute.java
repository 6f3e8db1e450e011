package unnamed;

public final class ForwardingRoute extends cr1 {
    public static final ForwardingRoute DEFAULT = new ForwardingRoute(0, 2, 1);

    public ForwardingRoute(int index, int inCount, int outCount) {
        super(index, inCount, outCount);
    }

    @Override
    public final void a(at stack, we input, ri sink, a42 handler, dr1 context) {
        sy0 counter = (sy0) stack.c(1);
        int count = 0;
        if (counter != null) {
            count = counter.a;
        }
        // Only a positive count from stack slot 1 wraps the input in do1. A zero, negative or
        // missing counter passes the input through unchanged.
        we repeatInput = (count > 0 ? new do1(input, count) : input);
        ((qq) stack.c(0)).T(repeatInput, sink, handler,
                context != null ? new de1(context, sink, (byte) 17) : null);
    }
}
