// Stand-in for kotlinx's MutableStateFlow under the name FolderViewModel gives it.
package unnamed;

public class UiStateFlow extends MutableUiState {
    public UiStateFlow(Object initial) {
        super(initial);
    }

    public final boolean updateState(Object expected, Object value) {
        return update(expected, value);
    }
}
