/*
 * Single instruction declared with zero int and two object arguments; execute passes the Function2
 * in slot 1 and the value in slot 0 to runner.apply.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StoreFieldOp extends InstructionBase {
    public static final StoreFieldOp INSTANCE = new StoreFieldOp(0, 2, 1);

    @Override
    public final void execute(final SlotFrame frame, final Runner runner, final RenderTarget renderer, final ExecutionScope scope, final OperationSink receiver) {
        final Object value = frame.slot(0);
        runner.apply((Function2) frame.slot(1), value);
    }

    public StoreFieldOp(int intArgs, int objectArgs, int flags) {
        super(intArgs, objectArgs, flags);
    }
}
