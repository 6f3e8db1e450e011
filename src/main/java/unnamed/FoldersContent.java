/*
 * Builds the folder list screen from FoldersViewModel's current FoldersUiState, nesting Android
 * views in UiComposer groups: a header, the open dialogs, the message and the move sheet, then the
 * depth-1 folder rows, then the root's photos. Buttons and name fields call back into the view
 * model, through DispatchAction with a kind byte or through run wrapping a repository call. A
 * remembered one-slot array records which row's menu is open; toggle and closing write it and
 * invalidate the composer, and the next pass reads it to draw that row's menu buttons.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStoreOwner;

import asia.oneway.onecamera.R;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * The folders list, the root navigation's start for a granted tree (FoldersViewModel): the app's
 * name, Create folder, one row per folder below the root with its photo count and menu, the root's
 * own photos with theirs, and the dialogs and the move sheet that those open.
 */
public final class FoldersContent {
    public static void render(UiComposer composer) {
        Context context = (Context) composer.consume(LocalContext.KEY);
        // Remembered first, so its slot stays the same on every pass: the folder or photo whose menu is open.
        Object remembered = composer.rememberedValue();
        // On the empty marker a new one-slot array is stored; later passes get that same instance
        // back, so the open menu survives redraws.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Object[1];
            composer.updateRememberedValue(remembered);
        }
        Object[] open = (Object[]) remembered;
        // Same store lookup as ComposeUtils.showMenu, which calls render only when an entry under
        // FoldersViewModel's class name exists, so the cast on the next line gets that instance.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) new ActionDispatcher(new TreeOwnerFinder(0), (byte) 5).invoke(composer);
        FoldersViewModel viewModel = (FoldersViewModel) owner.getViewModelStore().get(FoldersViewModel.class.getName());
        composer.observe(viewModel.uiState.getFlow());
        FoldersUiState state = (FoldersUiState) viewModel.uiState.getValue();
        StorageRepository repository = viewModel.repository;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        composer.group(column, () -> {
            composer.group(new LinearLayout(context), () -> {
                new GalleryActionMenu((byte) 9).invoke(composer, 0);
                MenuContent.button(composer, 10, new DispatchAction(viewModel, (byte) 7));
            });
            // Each name field runs its repository call through viewModel.run and then dispatches
            // its own kind in the same callback: 8 after a create, 9 after a folder rename, 3
            // after a photo rename.
            if (state.showCreateDialog) {
                MenuContent.nameField(composer, null, null, name -> {
                    viewModel.run(continuation -> repository.createDocument(viewModel.rootUri, name, continuation));
                    new DispatchAction(viewModel, (byte) 8).invoke();
                });
            }
            if (state.renameTarget != null) {
                MenuContent.nameField(composer, null, null, name -> {
                    // state here is this pass's snapshot, so the uri renamed is the target as it
                    // was when the field was drawn.
                    viewModel.run(continuation -> repository.rename(((FileItem) state.renameTarget).uri, name, continuation));
                    new DispatchAction(viewModel, (byte) 9).invoke();
                });
            }
            if (state.renameFileTarget != null) {
                MenuContent.nameField(composer, null, null, name -> {
                    viewModel.run(continuation -> repository.rename(((MediaItem) state.renameFileTarget).uri, name, continuation));
                    new DispatchAction(viewModel, (byte) 3).invoke();
                });
            }
            if (state.deleteTarget != null) {
                FileItem folder = (FileItem) state.deleteTarget;
                TextViews.text(folder.name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                MenuContent.button(composer, 7, () -> {
                    viewModel.run(continuation -> repository.deleteDocument(folder.uri, continuation));
                    return new DispatchAction(viewModel, (byte) 10).invoke();
                });
                // Confirm and cancel both dispatch kind 10; confirm differs only by starting the
                // folder delete first.
                MenuContent.button(composer, 17, new DispatchAction(viewModel, (byte) 10));
            }
            if (state.deleteFileTarget != null) {
                MediaItem photo = (MediaItem) state.deleteFileTarget;
                new GalleryActionMenu((byte) 12).invoke(composer, 0);
                TextViews.text(photo.name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                MenuContent.button(composer, 16, () -> {
                    viewModel.run(continuation -> repository.deleteDocument(photo.uri, continuation));
                    return new DispatchAction(viewModel, (byte) 4).invoke();
                });
                // Unlike the folder dialog, cancel sends kind 5 while confirm sends kind 4.
                MenuContent.button(composer, 17, new DispatchAction(viewModel, (byte) 5));
            }
            if (state.message != null) {
                TextViews.text(state.message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
            FolderPickerState picker = state.folderPicker;
            if (picker != null) {
                // The move sheet: a rejection's reason, the tree's folders (a tap moves there) and Close.
                if (picker.message != null) {
                    TextViews.text(picker.message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                ListItemContent targets = new ListItemContent(picker.folders, true, target -> {
                    viewModel.moveTo((FileItem) target);
                    return Unit.INSTANCE;
                }, null, null, null, null, null, !picker.inProgress);
                // Every folder in the picker list is drawn, at any depth; a tap hands that
                // FileItem to moveTo.
                for (int i = 0; i < picker.folders.size(); i++) {
                    targets.invoke(new ItemScope(), i, composer, 0);
                }
                MenuContent.button(composer, 17, new DispatchAction(viewModel, (byte) 6));
            }
            // The root's own folders (depth 1) with the photos in each; deeper ones open from their
            // folder's screen, and the move sheet lists the whole tree.
            List folders = state.folders;
            // rows covers the whole list so index i stays the list position; for example, with [A
            // depth 1, A/B depth 2, C depth 1] only indices 0 and 2 are drawn.
            ListItemContent rows = new ListItemContent(folders, true, folder -> MenuContent.openFolder(context, (FileItem) folder), null, null, null, null, null, true);
            for (int i = 0; i < folders.size(); i++) {
                FileItem folder = (FileItem) folders.get(i);
                if (folder.depth != 1) {
                    continue;
                }
                // A copy of i, since the lambda needs an effectively final variable.
                int index = i;
                composer.group(new LinearLayout(context), () -> {
                    rows.invoke(new ItemScope(), index, composer, 0);
                    // The plural form is chosen by folder.count, which is also the format
                    // argument.
                    TextViews.text(" " + context.getResources().getQuantityString(R.plurals.folders_photo_count, folder.count, folder.count), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    MenuContent.button(composer, 3, () -> toggle(composer, open, folder));
                });
                // FileItem.equals compares every field, so if a reload changes this folder's count
                // or preview while its menu is open, the new item no longer matches and its menu
                // is not drawn.
                if (folder.equals(open[0])) {
                    // Buttons 4 and 5 make the same loadPhotos call except for its boolean, false
                    // for 4 and true for 5.
                    MenuContent.button(composer, 4, () -> closing(composer, open, () -> viewModel.run(continuation -> PhotoListLoaderKt.loadPhotos(viewModel.folderTreeUseCase, folder.uri, viewModel.rootUri, folder.name, false, continuation))));
                    MenuContent.button(composer, 5, () -> closing(composer, open, () -> viewModel.run(continuation -> PhotoListLoaderKt.loadPhotos(viewModel.folderTreeUseCase, folder.uri, viewModel.rootUri, folder.name, true, continuation))));
                    MenuContent.button(composer, 6, () -> closing(composer, open, () -> viewModel.showRenameDialog(folder)));
                    MenuContent.button(composer, 7, () -> closing(composer, open, () -> viewModel.showDeleteDialog(folder)));
                    MenuContent.button(composer, 8, () -> closing(composer, open, () -> viewModel.showMoveSheet(folder)));
                }
            }
            for (Object file : state.photos) {
                MediaItem photo = (MediaItem) file;
                composer.group(new LinearLayout(context), () -> {
                    TextView row = new TextView(context);
                    row.setText(photo.name);
                    ReportScope semantics = new ReportScope();
                    // The description comes from a semantics pass on a fresh ReportScope:
                    // dispatcher kind 27 fills its properties from the photo, and the row takes
                    // the CONTENT_DESCRIPTION entry.
                    new ActionDispatcher(photo, (byte) 27).invoke(semantics);
                    row.setContentDescription((String) semantics.properties.get(SemanticsKeys.CONTENT_DESCRIPTION));
                    composer.add(row);
                    MenuContent.button(composer, 21, () -> toggle(composer, open, photo));
                });
                // Folder and photo menus share the one slot, so opening any row's menu closes
                // whichever was open.
                if (photo.equals(open[0])) {
                    MenuContent.button(composer, 25, () -> closing(composer, open, () -> viewModel.showRenameFileDialog(photo)));
                    MenuContent.button(composer, 26, () -> closing(composer, open, () -> viewModel.showMoveSheet(photo)));
                    MenuContent.button(composer, 27, () -> closing(composer, open, () -> viewModel.showDeleteFileDialog(photo)));
                }
            }
        });
    }

    /** Opens the menu of item (a folder or a photo), or closes it when it is open. */
    private static Unit toggle(UiComposer composer, Object[] open, Object item) {
        // The same item again clears the slot; any other item replaces it, so at most one menu
        // shows.
        open[0] = item.equals(open[0]) ? null : item;
        // invalidate asks for a new pass so the changed open[0] is read.
        composer.invalidate();
        return Unit.INSTANCE;
    }

    /** Closes the open menu, then runs the choice. */
    private static Unit closing(UiComposer composer, Object[] open, Runnable choice) {
        // The menu is cleared before the choice runs, so a dialog or sheet that the choice opens
        // is drawn with no menu still open.
        open[0] = null;
        composer.invalidate();
        choice.run();
        return Unit.INSTANCE;
    }
}
