package unnamed;

import java.util.List;

/**
 * Lambdas over one list, picked by kind. Kind 2: the picker shown for moving the list when there is
 * no folder tree to list.
 */
public final class i50 implements MessageProvider {
    public final List list;

    public i50(List list, byte kind) {
        this.list = list;
    }

    @Override
    public Object get() {
        return new FolderPickerState(null, list, java.util.Collections.emptyList(), false, "No folder tree to choose from.");
    }
}
