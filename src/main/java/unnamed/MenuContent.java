package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * The folder screen of the root navigation (GalleryActionMenu 20): top bar, the "more" menu,
 * subfolder rows (ListItemContent) and one row per file, all from the FolderViewModel that the
 * view tree's ViewModelStoreOwner holds.
 */
public final class MenuContent {
    public static void render(boolean a, boolean b, gr0 composer, int changed) {
        Context context = (Context) composer.j(v6.b);
        // Remembered first, so its slot stays the same on every pass: whether "more" is open.
        Object remembered = composer.L();
        if (remembered == rx.a) {
            remembered = new boolean[1];
            composer.g0(remembered);
        }
        boolean[] menuOpen = (boolean[]) remembered;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) new ActionDispatcher(new TreeOwnerFinder(0), (byte) 5).invoke(composer);
        FolderViewModel viewModel = (FolderViewModel) owner.getViewModelStore().get(FolderViewModel.class.getName());
        composer.observe(viewModel.uiState.getFlow());
        FolderState state = (FolderState) viewModel.uiState.getValue();
        boolean selecting = !state.selectedUris.isEmpty();
        // A share request starts the system chooser once; clearError then clears exactly the request.
        if (state.sharedFile != null || state.sharedFiles != null) {
            Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*");
            if (state.sharedFile != null) {
                send = new Intent(Intent.ACTION_SEND).setType(state.sharedFile.mimeType).putExtra(Intent.EXTRA_STREAM, state.sharedFile.uri);
            } else {
                ArrayList<Uri> uris = new ArrayList<>();
                for (Object file : state.sharedFiles) {
                    uris.add(((SharedFile) file).uri);
                }
                send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }
            context.startActivity(Intent.createChooser(send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null));
            viewModel.clearError();
        }
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        composer.group(column, () -> {
            composer.group(new LinearLayout(context), () -> {
                if (selecting) {
                    // The selection bar is dark, so that its white Close and Delete icons show.
                    LinearLayout selectionBar = new LinearLayout(context);
                    selectionBar.setBackgroundColor(0xFF37474F);
                    selectionBar.setPadding(8, 8, 8, 8);
                    composer.group(selectionBar, () -> {
                        button(composer, 14, new DispatchAction(viewModel, (byte) 11));
                        button(composer, 15, new DispatchAction(viewModel, (byte) 15));
                    });
                } else {
                    button(composer, 18, () -> {
                        ((Activity) context).finish();
                        return z03.a;
                    });
                    TextViews.text(state.title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    button(composer, 13, null);
                }
                button(composer, 3, () -> {
                    menuOpen[0] = !menuOpen[0];
                    composer.invalidate();
                    return z03.a;
                });
            });
            if (menuOpen[0]) {
                button(composer, 4, new DispatchAction(viewModel, (byte) 13));
                button(composer, 5, null);
                button(composer, 6, null);
                button(composer, 7, new DispatchAction(viewModel, (byte) 15));
                button(composer, 8, new DispatchAction(viewModel, (byte) 14));
                button(composer, 24, new DispatchAction(viewModel, (byte) 16));
            }
            if (state.message != null) {
                TextViews.text(state.message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
            FolderPickerState picker = state.folderPicker;
            if (picker != null) {
                // The move's folder picker: its message, the tree's folders (a tap moves the picker's items there) and Close.
                if (picker.message != null) {
                    TextViews.text(picker.message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                co0 moveThere = folder -> {
                    viewModel.transferItems(picker.items, (FileItem) folder);
                    return z03.a;
                };
                ListItemContent targets = new ListItemContent(picker.folders, true, moveThere, null, null, null, null, null, !picker.inProgress);
                for (int i = 0; i < picker.folders.size(); i++) {
                    targets.r(new ItemScope(), i, composer, 0);
                }
                button(composer, 17, () -> {
                    FolderState current = (FolderState) viewModel.uiState.getValue();
                    viewModel.uiState.update(FolderState.copy(current, null, null, null, null, null, false, null, null, null, null, null, null, 0.0f, 0.0f, false, false, null, 261631));
                    return z03.a;
                });
            }
            List folders = state.images;
            co0 open = item -> {
                FileItem folder = (FileItem) item;
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("folderUri", folder.uri.toString()).putExtra("folderName", folder.name));
                return z03.a;
            };
            ListItemContent rows = new ListItemContent(folders, true, open, null, null, null, null, null, true);
            for (int i = 0; i < folders.size(); i++) {
                rows.r(new ItemScope(), i, composer, 0);
            }
            for (Object file : state.videos) {
                MediaItem item = (MediaItem) file;
                TextView row = new TextView(context);
                row.setText(item.name);
                row.setTag(new GalleryCallback((byte) 9).h(item));
                if ((Boolean) new GalleryCallback((byte) 13).h(item)) {
                    ReportScope semantics = new ReportScope();
                    new ActionDispatcher(item, (byte) 27).invoke(semantics);
                    row.setContentDescription((String) semantics.properties.get(SemanticsKeys.CONTENT_DESCRIPTION));
                    row.setSelected(state.selectedUris.contains(item.uri.toString()));
                    if (row.isSelected()) {
                        row.setBackgroundColor(0xFFBBDEFB);
                    }
                    row.setOnClickListener(v -> viewModel.toggleSelection(item));
                }
                composer.add(row);
            }
        });
    }

    /**
     * A box around the menu piece GalleryActionMenu id; a tap runs onClick. Create subfolder, JPEG
     * ZIP and Rename have no job in the view model, so their boxes take no taps.
     */
    private static void button(gr0 composer, int id, rn0 onClick) {
        LinearLayout box = new LinearLayout((Context) composer.j(v6.b));
        if (onClick != null) {
            box.setOnClickListener(v -> onClick.a());
        }
        composer.group(box, () -> new GalleryActionMenu((byte) id).d(composer, 0));
    }
}
