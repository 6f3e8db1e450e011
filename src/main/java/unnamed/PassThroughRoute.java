/*
 * Instruction whose execute forwards stack slot 0 unchanged to the sink's S method. The runner,
 * scope and context arguments are not read.
 */
package unnamed;

public final class PassThroughRoute extends InstructionBase {
    public static final PassThroughRoute DEFAULT = new PassThroughRoute(0, 1, 1);

    public PassThroughRoute(int index, int inCount, int outCount) {
        super(index, inCount, outCount);
    }

    @Override
    public final void execute(SlotFrame stack, Runner input, RenderTarget sink, ExecutionScope handler, OperationSink context) {
        sink.S(stack.slot(0));
    }
}
