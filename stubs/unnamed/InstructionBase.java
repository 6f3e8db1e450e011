// Stand-in for Compose's change-list Operation, run by execute (its argument counts are not read).
package unnamed;

public abstract class InstructionBase {
    public InstructionBase(int ints, int objects, int flags) {
    }

    public abstract void execute(SlotFrame frame, Runner runner, RenderTarget target, ExecutionScope scope, OperationSink sink);
}
