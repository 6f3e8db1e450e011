package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStoreOwner;

import asia.oneway.onecamera.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The folder screen of the root navigation (GalleryActionMenu 20): top bar, the "more" menu of the
 * selection, the name field, subfolder rows (ListItemContent) and one row per file, each with its
 * own menu, all from the FolderViewModel that the view tree's ViewModelStoreOwner holds.
 */
public final class MenuContent {
    public static void render(boolean a, boolean b, UiComposer composer, int changed) {
        Context context = (Context) composer.consume(LocalContext.KEY);
        // Remembered first, so its slot stays the same on every pass: whether "more" is open, the
        // subfolder whose menu is open, what the name field names (the open folder's uri for a new
        // subfolder, a RenameSubfolder or a photo) and whether the open photo menu asks to delete.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Object[] {false, null, null, false};
            composer.updateRememberedValue(remembered);
        }
        Object[] open = (Object[]) remembered;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) new ActionDispatcher(new TreeOwnerFinder(0), (byte) 5).invoke(composer);
        FolderViewModel viewModel = (FolderViewModel) owner.getViewModelStore().get(FolderViewModel.class.getName());
        composer.observe(viewModel.uiState.getFlow());
        FolderState state = (FolderState) viewModel.uiState.getValue();
        StorageRepository repository = viewModel.folderRepository;
        Uri folderUri = state.folderUri == null ? null : Uri.parse(state.folderUri);
        boolean selecting = !state.selectedUris.isEmpty();
        // Zips are named after the folder, as the selection's Zip names them.
        String zipName = Strings.isBlank(state.title) ? "photos" : state.title;
        // A share request starts the system chooser once; clearError then clears exactly the request.
        if (state.sharedFile != null || state.sharedFiles != null) {
            Intent send;
            if (state.sharedFile != null) {
                send = new Intent(Intent.ACTION_SEND).setType(state.sharedFile.mimeType).putExtra(Intent.EXTRA_STREAM, state.sharedFile.uri);
            } else {
                ArrayList<Uri> uris = new ArrayList<>();
                for (Object file : state.sharedFiles) {
                    uris.add(((SharedFile) file).uri);
                }
                send = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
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
                        return Unit.INSTANCE;
                    });
                    TextViews.text(state.title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    button(composer, 2, () -> {
                        ((MainActivity) context).takePhoto();
                        return Unit.INSTANCE;
                    });
                    button(composer, 13, () -> {
                        askName(composer, viewModel, open, folderUri);
                        return Unit.INSTANCE;
                    });
                }
                button(composer, 3, () -> {
                    open[0] = !(Boolean) open[0];
                    composer.invalidate();
                    return Unit.INSTANCE;
                });
            });
            if ((Boolean) open[0]) {
                button(composer, 4, new DispatchAction(viewModel, (byte) 13));
                button(composer, 5, () -> {
                    FolderScreenJob.jpegZip(viewModel, folderUri, zipName, (List) state.selectedFiles.getValue());
                    return Unit.INSTANCE;
                });
                button(composer, 7, new DispatchAction(viewModel, (byte) 15));
                button(composer, 8, new DispatchAction(viewModel, (byte) 14));
                button(composer, 24, new DispatchAction(viewModel, (byte) 16));
            }
            if (open[2] != null) {
                // The name field keeps its text as the pending name, so a new pass shows it again.
                nameField(composer, state.message, viewModel::setPendingName, name -> {
                    Object named = open[2];
                    open[2] = null;
                    FolderScreenJob.launch(viewModel, continuation -> named instanceof RenameSubfolder
                            ? repository.rename(((RenameSubfolder) named).folder.uri, name, continuation)
                            : named instanceof MediaItem ? repository.rename(((MediaItem) named).uri, name, continuation)
                            : repository.createDocument((Uri) named, name, continuation));
                });
            } else if (state.message != null) {
                TextViews.text(state.message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
            FolderPickerState picker = state.folderPicker;
            if (picker != null) {
                // The move's folder picker: its message, the tree's folders (a tap moves the picker's items there) and Close.
                if (picker.message != null) {
                    TextViews.text(picker.message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                Function1 moveThere = target -> {
                    if (picker.item != null) {
                        // A subfolder moves through SuspendTask 8, photos through transferItems.
                        Dispatch.launch(Scopes.viewModelScope(viewModel), null, new SuspendTask(viewModel, picker.item, folderUri, target, null, (byte) 8), 3);
                    } else {
                        viewModel.transferItems(picker.items, (FileItem) target);
                    }
                    return Unit.INSTANCE;
                };
                ListItemContent targets = new ListItemContent(picker.folders, true, moveThere, null, null, null, null, null, !picker.inProgress);
                for (int i = 0; i < picker.folders.size(); i++) {
                    targets.invoke(new ItemScope(), i, composer, 0);
                }
                button(composer, 17, () -> {
                    FolderState current = (FolderState) viewModel.uiState.getValue();
                    viewModel.uiState.update(FolderState.copy(current, null, null, null, null, null, false, null, null, null, null, null, null, 0.0f, 0.0f, false, false, null, 261631));
                    return Unit.INSTANCE;
                });
            }
            List folders = state.images;
            ListItemContent rows = new ListItemContent(folders, true, folder -> openFolder(context, (FileItem) folder), null, null, null, null, null, true);
            for (int i = 0; i < folders.size(); i++) {
                FileItem folder = (FileItem) folders.get(i);
                int index = i;
                composer.group(new LinearLayout(context), () -> {
                    rows.invoke(new ItemScope(), index, composer, 0);
                    button(composer, 3, () -> {
                        open[1] = folder.equals(open[1]) ? null : folder;
                        composer.invalidate();
                        return Unit.INSTANCE;
                    });
                });
                if (folder.equals(open[1])) {
                    // The subfolder's menu: its whole folder zipped into the open one, rename, delete, move.
                    button(composer, 4, () -> closing(viewModel, open, () -> zipFolder(viewModel, folder, folderUri, false)));
                    button(composer, 5, () -> closing(viewModel, open, () -> zipFolder(viewModel, folder, folderUri, true)));
                    button(composer, 6, () -> closing(viewModel, open, () -> askName(composer, viewModel, open, new RenameSubfolder(folder))));
                    button(composer, 7, () -> closing(viewModel, open, () -> FolderScreenJob.launch(viewModel, continuation -> repository.deleteDocument(folder.uri, continuation))));
                    button(composer, 8, () -> closing(viewModel, open, () -> pickTarget(viewModel, new FolderPickerState(folder, null, null, 6), Collections.emptyList())));
                }
            }
            for (Object file : state.videos) {
                MediaItem item = (MediaItem) file;
                TextView row = new TextView(context);
                row.setText(item.name);
                row.setTag(new GalleryCallback((byte) 9).invoke(item));
                boolean photo = (Boolean) new GalleryCallback((byte) 13).invoke(item);
                if (photo) {
                    ReportScope semantics = new ReportScope();
                    new ActionDispatcher(item, (byte) 27).invoke(semantics);
                    row.setContentDescription((String) semantics.properties.get(SemanticsKeys.CONTENT_DESCRIPTION));
                    row.setSelected(state.selectedUris.contains(item.uri.toString()));
                    row.setOnClickListener(v -> viewModel.toggleSelection(item));
                }
                LinearLayout line = new LinearLayout(context);
                if (row.isSelected()) {
                    line.setBackgroundColor(0xFFBBDEFB);
                }
                composer.group(line, () -> {
                    composer.add(row);
                    if (photo) {
                        button(composer, 21, () -> {
                            open[3] = false;
                            if (state.itemMenu != null && item.equals(state.itemMenu.item)) {
                                viewModel.clearDialog();
                            } else {
                                viewModel.showItemMenu(item);
                            }
                            return Unit.INSTANCE;
                        });
                    }
                });
                if (state.itemMenu != null && item.equals(state.itemMenu.item)) {
                    photoMenu(composer, viewModel, open, folderUri, item, zipName);
                }
            }
        });
    }

    /**
     * The photo's own menu (GalleryActionMenu 22-27); Delete asks first ("Delete photo", 12 and 16).
     * Each choice closes the menu.
     */
    private static void photoMenu(UiComposer composer, FolderViewModel viewModel, Object[] open, Uri folderUri, MediaItem item, String name) {
        List photo = Collections.singletonList(item);
        if ((Boolean) open[3]) {
            TextViews.text(MutableStateFactory.stringResource(R.string.gallery_delete_photo_title, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            button(composer, 16, () -> {
                viewModel.clearDialog();
                // The work queue deletes it; then the folder reloads without it.
                viewModel.deleteFiles(photo);
                viewModel.refresh();
                return Unit.INSTANCE;
            });
            return;
        }
        button(composer, 22, () -> closing(viewModel, open, () -> FolderScreenJob.launch(viewModel, continuation -> viewModel.shareUseCase.createZip(folderUri, name, photo, continuation))));
        button(composer, 23, () -> closing(viewModel, open, () -> FolderScreenJob.launch(viewModel, continuation -> ZipExporter.createZipAsync(viewModel.shareUseCase, folderUri, name, photo, continuation))));
        button(composer, 24, () -> closing(viewModel, open, () -> viewModel.uiState.update(FolderState.copy((FolderState) viewModel.uiState.getValue(), null, null, null, null, null, false, null, null, null, null, FolderViewModel.toMediaItem(item), null, 0.0f, 0.0f, false, false, null, 261119))));
        button(composer, 25, () -> closing(viewModel, open, () -> askName(composer, viewModel, open, item)));
        button(composer, 26, () -> closing(viewModel, open, () -> pickTarget(viewModel, new FolderPickerState(null, photo, null, 5), photo)));
        button(composer, 27, () -> {
            open[3] = true;
            composer.invalidate();
            return Unit.INSTANCE;
        });
    }

    /** Closes the row's menu (a subfolder's or a photo's), then runs the choice. */
    private static Unit closing(FolderViewModel viewModel, Object[] open, Runnable choice) {
        open[1] = null;
        viewModel.clearDialog();
        choice.run();
        return Unit.INSTANCE;
    }

    /** Opens the name field for named: a new subfolder in that folder's uri, or what is renamed. */
    private static void askName(UiComposer composer, FolderViewModel viewModel, Object[] open, Object named) {
        viewModel.setPendingName("");
        open[2] = named;
        composer.invalidate();
    }

    /** The whole subfolder zipped into the open folder: every photo, or its JPGs only. */
    private static void zipFolder(FolderViewModel viewModel, FileItem folder, Uri folderUri, boolean jpgOnly) {
        FolderScreenJob.launch(viewModel, continuation -> PhotoListLoaderKt.loadPhotos(viewModel.shareUseCase, folder.uri, folderUri, folder.name, jpgOnly, continuation));
    }

    /** Opens the folder picker (picker, then the tree's folders) for a subfolder or photos. */
    private static void pickTarget(FolderViewModel viewModel, FolderPickerState picker, List items) {
        FolderState current = (FolderState) viewModel.uiState.getValue();
        viewModel.uiState.update(FolderState.copy(current, null, null, null, null, null, false, null, null, null, picker, null, null, 0.0f, 0.0f, false, false, null, 261631));
        viewModel.openItem(new i50(items, (byte) 2), new FilesViewModelCallback(viewModel, (byte) 1));
    }

    /** Opens the folder's own screen in a new MainActivity. */
    static Unit openFolder(Context context, FileItem folder) {
        context.startActivity(new Intent(context, MainActivity.class)
                .putExtra("folderUri", folder.uri.toString()).putExtra("folderName", folder.name));
        return Unit.INSTANCE;
    }

    /**
     * A name field showing text, each change handed to onChange (when given), and OK, which hands
     * the field's text to onOk.
     */
    static void nameField(UiComposer composer, String text, Consumer<String> onChange, Consumer<String> onOk) {
        Context context = (Context) composer.consume(LocalContext.KEY);
        EditText field = new EditText(context);
        field.setText(text);
        field.setSelection(field.length());
        if (onChange != null) {
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence changed, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence changed, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable changed) {
                    onChange.accept(changed.toString());
                }
            });
        }
        composer.add(field);
        field.requestFocus();
        TextView ok = new TextView(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> onOk.accept(field.getText().toString()));
        composer.add(ok);
    }

    /** A box around the menu piece GalleryActionMenu id; a tap runs onClick. */
    static void button(UiComposer composer, int id, Function0 onClick) {
        LinearLayout box = new LinearLayout((Context) composer.consume(LocalContext.KEY));
        // An icon's word goes under its shape, so that a bar of icons fits the screen's width.
        box.setOrientation(LinearLayout.VERTICAL);
        if (onClick != null) {
            box.setOnClickListener(v -> onClick.invoke());
        }
        composer.group(box, () -> new GalleryActionMenu((byte) id).invoke(composer, 0));
    }
}
