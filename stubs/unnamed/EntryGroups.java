// Stand-in for Compose's UndoManager (UndoBuffer in Holder.kt): undo and redo stacks with a capacity.
package unnamed;

import java.util.List;

public final class EntryGroups {
    public final EntryList undoStack;
    public final EntryList redoStack;
    public final int capacity;

    public EntryGroups(List<?> undoStack, List<?> redoStack, int capacity) {
        this.undoStack = new EntryList(undoStack.size());
        this.undoStack.addAll(undoStack);
        this.redoStack = new EntryList(redoStack.size());
        this.redoStack.addAll(redoStack);
        this.capacity = capacity;
    }
}
