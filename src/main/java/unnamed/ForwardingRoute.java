package unnamed;

import kotlin.jvm.internal.Ref;

public final class ForwardingRoute extends InstructionBase {
    public static final ForwardingRoute DEFAULT = new ForwardingRoute(0, 2, 1);

    public ForwardingRoute(int index, int inCount, int outCount) {
        super(index, inCount, outCount);
    }

    @Override
    public final void execute(SlotFrame stack, Runner input, RenderTarget sink, ExecutionScope handler, OperationSink context) {
        Ref.IntRef counter = (Ref.IntRef) stack.slot(1);
        int count = 0;
        if (counter != null) {
            count = counter.element;
        }
        // Only a positive count from stack slot 1 wraps the input in OffsetApplier. A zero, negative or
        // missing counter passes the input through unchanged.
        Runner repeatInput = (count > 0 ? new OffsetApplier(input, count) : input);
        ((ChangeList) stack.slot(0)).T(repeatInput, sink, handler,
                context != null ? new NestedChangeListContext(context, sink, (byte) 17) : null);
    }
}
