// Stand-in for Compose's change-list Operation: its int and object argument counts, run by execute.
package unnamed;

public abstract class InstructionBase {
    public final int ints;
    public final int objects;
    public final int flags;

    public InstructionBase(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
        this.flags = flags;
    }

    public abstract void execute(SlotFrame frame, Runner runner, RenderTarget target, ExecutionScope scope, OperationSink sink);
}
