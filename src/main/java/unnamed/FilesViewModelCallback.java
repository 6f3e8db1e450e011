package unnamed;

import java.util.List;

/**
 * The folder screen's answer to a listed folder tree: kind 0 the picker for moving the selected
 * photos into one of those folders; kind 1 none, so the open picker keeps what it moves and gets
 * the folders.
 */
public final class FilesViewModelCallback implements ResultCallback {
    public final FolderViewModel viewModel;
    public final byte kind;

    public FilesViewModelCallback(FolderViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object folders) {
        if (kind == 1) {
            return null;
        }
        final FolderState state = (FolderState) viewModel.uiState.getValue();
        return new FolderPickerState(null, (List) state.selectedFiles.getValue(), (List) folders, false, null);
    }

    /** The open picker stops loading and shows the error. */
    @Override
    public void fail(Throwable error) {
        final FolderState state = (FolderState) viewModel.uiState.getValue();
        if (state.folderPicker != null) {
            viewModel.uiState.update(FolderState.copy(state, null, null, null, null, null, false, null, null, null, FolderPickerState.copy(state.folderPicker, null, false, error.getMessage(), 31), null, null, 0.0f, 0.0f, false, false, null, 261631));
        }
    }
}
