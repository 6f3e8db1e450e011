// Stand-in for Compose's ChangeList: recorded operations with their arguments; T runs them in order and clears the list.
package unnamed;

import java.util.ArrayList;

public final class ChangeList {
    public final ArrayList<InstructionBase> operations = new ArrayList<>();
    public final ArrayList<SlotFrame> arguments = new ArrayList<>();

    public void T(Runner runner, RenderTarget target, ExecutionScope scope, OperationSink sink) {
        for (int i = 0; i < operations.size(); i++) {
            operations.get(i).execute(arguments.get(i), runner, target, scope, sink);
        }
        operations.clear();
        arguments.clear();
    }
}
