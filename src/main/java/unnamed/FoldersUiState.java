/*
 * Immutable state of the folder list screen, read by FoldersContent on each pass; a change builds
 * a new instance with the static copy, which only forwards to copy$default. Since folders is never
 * a copy argument, a new folder list needs the constructor.
 */
package unnamed;

import java.util.List;

/**
 * The folder-list screen's state: the folders, the dialogs and sheet open over them, the root's own
 * photos and a message.
 * copy keeps field k where bit k of mask is set; field 0 is not passed to copy and always kept.
 */
public final class FoldersUiState {
    /**
     * FileItems of the tree; FoldersContent draws rows only for entries at depth 1.
     */
    public final List folders;
    /**
     * Non-null means the folder rename field is shown; FoldersContent casts it to FileItem.
     */
    public final Object renameTarget;
    /**
     * Non-null shows the delete confirmation for this folder, cast to FileItem.
     */
    public final Object deleteTarget;
    public final boolean showCreateDialog;
    /**
     * Photo counterparts of renameTarget and deleteTarget, cast to MediaItem when non-null.
     */
    public final Object renameFileTarget;
    public final boolean isLoading;
    public final Object deleteFileTarget;
    public final Object selectedFolder;
    public final Object selectedPhoto;
    public final Object pendingName;
    /**
     * Non-null shows the move sheet over the list.
     */
    public final FolderPickerState folderPicker;
    public final float scale;
    public final float textScale;
    public final List photos;
    /**
     * Shown as text when non-null.
     */
    public final String message;
    public final boolean compact;

    public FoldersUiState(List folders, Object renameTarget, Object deleteTarget, boolean showCreateDialog, Object renameFileTarget, boolean isLoading, Object deleteFileTarget, Object selectedFolder, Object selectedPhoto, Object pendingName, FolderPickerState folderPicker, float scale, float textScale, List photos, String message, boolean compact) {
        this.folders = folders;
        this.renameTarget = renameTarget;
        this.deleteTarget = deleteTarget;
        this.showCreateDialog = showCreateDialog;
        this.renameFileTarget = renameFileTarget;
        this.isLoading = isLoading;
        this.deleteFileTarget = deleteFileTarget;
        this.selectedFolder = selectedFolder;
        this.selectedPhoto = selectedPhoto;
        this.pendingName = pendingName;
        this.folderPicker = folderPicker;
        this.scale = scale;
        this.textScale = textScale;
        this.photos = photos;
        this.message = message;
        this.compact = compact;
    }

    /**
     * Bit 0 (value 1) is never tested. Example: mask 64510 sets every bit from 2 to 32768 except
     * 1024, so all fields but folderPicker are kept and the picker argument is used.
     */
    public static FoldersUiState copy$default(FoldersUiState s, Object renameTarget, Object deleteTarget, boolean showCreateDialog, Object renameFileTarget, boolean isLoading, Object deleteFileTarget, Object selectedFolder, Object selectedPhoto, Object pendingName, FolderPickerState folderPicker, float scale, float textScale, List photos, String message, boolean compact, int mask) {
        return new FoldersUiState(s.folders, (mask & 2) != 0 ? s.renameTarget : renameTarget, (mask & 4) != 0 ? s.deleteTarget : deleteTarget, (mask & 8) != 0 ? s.showCreateDialog : showCreateDialog, (mask & 16) != 0 ? s.renameFileTarget : renameFileTarget, (mask & 32) != 0 ? s.isLoading : isLoading, (mask & 64) != 0 ? s.deleteFileTarget : deleteFileTarget, (mask & 128) != 0 ? s.selectedFolder : selectedFolder, (mask & 256) != 0 ? s.selectedPhoto : selectedPhoto, (mask & 512) != 0 ? s.pendingName : pendingName, (mask & 1024) != 0 ? s.folderPicker : folderPicker, (mask & 2048) != 0 ? s.scale : scale, (mask & 4096) != 0 ? s.textScale : textScale, (mask & 8192) != 0 ? s.photos : photos, (mask & 16384) != 0 ? s.message : message, (mask & 32768) != 0 ? s.compact : compact);
    }

    /**
     * Forwards every argument unchanged to copy$default, so either name gives the same result.
     */
    public static FoldersUiState copy(FoldersUiState s, Object renameTarget, Object deleteTarget, boolean showCreateDialog, Object renameFileTarget, boolean isLoading, Object deleteFileTarget, Object selectedFolder, Object selectedPhoto, Object pendingName, FolderPickerState folderPicker, float scale, float textScale, List photos, String message, boolean compact, int mask) {
        return copy$default(s, renameTarget, deleteTarget, showCreateDialog, renameFileTarget, isLoading, deleteFileTarget, selectedFolder, selectedPhoto, pendingName, folderPicker, scale, textScale, photos, message, compact, mask);
    }
}
