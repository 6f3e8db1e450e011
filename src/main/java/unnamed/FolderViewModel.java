/*
 * Holds the screen state of one media folder in a state flow and turns user actions into state
 * updates or background jobs. The constructor seeds the state from the saved folder name and uri,
 * shows a cached preview when the repository has one, and starts three collectors. search owns the
 * folder load job, and forceReload and loadJob decide whether a call restarts it. refresh, and the
 * constructor when it shows a preview, set forceReload so the next search reloads. Other actions
 * copy the current FolderState with new values or launch tasks in the view model scope for
 * opening, moving, downloading and per-item work.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FolderViewModel extends ViewModel {
    public final CoroutineDispatcher dispatcher;
    public EncodedImage encodedImage;
    public final FileOperations fileOperations;
    public final StorageRepository folderRepository;
    public final ZipExporter loadFolderUseCase;
    public final ZipExporter deleteUseCase;
    public final MediaLibrary mediaStore;
    public final ZipExporter moveUseCase;
    /**
     * Uris gathered by preloadPhotos; each update replaces this set with a new copy instead of
     * changing it in place.
     */
    public Set filePaths = Collections.emptySet();
    public final ZipExporter shareUseCase;
    public final ZipExporter sortUseCase;
    public final UiStateFlow uiState;
    public final ZipExporter renameUseCase;
    public final ZipExporter copyUseCase;
    public final Context context;
    /**
     * Set by refresh and by a cached preview in the constructor; cleared by search when it starts
     * a load.
     */
    public boolean forceReload = false;
    /**
     * Most recent load started by search; it is cancelled before a new one replaces it.
     */
    public LaunchedJob loadJob = null;
    // The saved arguments, which the collectors observe.
    public final SavedArguments store;

    public FolderViewModel(final SavedArguments savedStateHandle, final CoroutineDispatcher coroutineDispatcher, final ZipExporter loadFolderUseCase, final ZipExporter deleteUseCase, final ZipExporter renameUseCase, final ZipExporter moveUseCase, final ZipExporter copyUseCase, final ZipExporter shareUseCase, final ZipExporter sortUseCase, final MediaLibrary mediaStore, final FileOperations fileOperations, final StorageRepository folderRepository, final Context context) {
        // Each getClass call throws NullPointerException at once when that argument is null.
        savedStateHandle.getClass();
        coroutineDispatcher.getClass();
        mediaStore.getClass();
        fileOperations.getClass();
        folderRepository.getClass();
        this.dispatcher = coroutineDispatcher;
        this.loadFolderUseCase = loadFolderUseCase;
        this.deleteUseCase = deleteUseCase;
        this.renameUseCase = renameUseCase;
        this.moveUseCase = moveUseCase;
        this.copyUseCase = copyUseCase;
        this.shareUseCase = shareUseCase;
        this.sortUseCase = sortUseCase;
        this.mediaStore = mediaStore;
        this.fileOperations = fileOperations;
        this.folderRepository = folderRepository;
        this.context = context;
        this.store = savedStateHandle;
        final String folderName = (String) savedStateHandle.get("folderName");
        // The first state carries the saved folder name, or an empty string when none was saved,
        // along with empty image and video lists.
        this.uiState = Spaces.newStateFlow(new FolderState(folderName == null ? "" : folderName, null, null, Collections.emptyList(), Collections.emptyList(), true, null, Collections.emptySet(), null, null, null, null, 1.0f, 1.0f, true, true, false, null));
        final String str = (String) savedStateHandle.get("folderUri");
        if (str != null) {
            final Uri uriParse = Uri.parse(str);
            uriParse.getClass();
            // Only a folder uri that has a cached preview changes the state here; otherwise the
            // initial state is kept.
            final FolderResult cachedPreview = folderRepository.getCachedPreview(uriParse);
            if (cachedPreview != null) {
                // Loading is off, so the first search of this folder is forced to run the full load.
                this.forceReload = true;
                this.uiState.updateState(null, FolderState.copy((FolderState) this.uiState.getValue(), cachedPreview.folderName, str, null, cachedPreview.images, cachedPreview.videos, false, null, null, null, null, null, null, 0.0f, 0.0f, false, false, null, 131012));
                final List list = cachedPreview.images;
                if (!list.isEmpty()) {
                    // Launches one ItemTask per previewed image.
                    processFiles(list);
                }
            }
        }
        // The three collectors differ only by their byte tag (0, 1 and 2), and each receives this
        // view model.
        Dispatch.launch(Scopes.viewModelScope(this), null, new FolderCollector(this, null, (byte) 0), 3);
        Dispatch.launch(Scopes.viewModelScope(this), null, new FolderCollector(this, null, (byte) 1), 3);
        Dispatch.launch(Scopes.viewModelScope(this), null, new FolderCollector(this, null, (byte) 2), 3);
        this.filePaths = Collections.emptySet();
    }

    /**
     * A blank mime type falls back to application/octet-stream, so every SharedFile gets some
     * type.
     */
    public static final SharedFile toMediaItem(final MediaItem item) {
        final Uri uri = item.uri;
        final String displayName = item.name;
        String mimeType = item.mimeType;
        if (Strings.isBlank(mimeType)) {
            mimeType = "application/octet-stream";
        }
        return new SharedFile(uri, displayName, mimeType);
    }

    /**
     * Uses the same mask as showItemMenu but passes null where that method passes the ItemMenu, so
     * it clears the menu opened there.
     */
    public final void clearDialog() {
        this.uiState.updateState(null, FolderState.copy((FolderState) this.uiState.getValue(), null, null, null, null, null, false, null, null, null, null, null, null, 0.0f, 0.0f, false, false, null, 261887));
    }

    public final void clearError() {
        this.uiState.updateState(null, FolderState.copy((FolderState) this.uiState.getValue(), null, null, null, null, null, false, null, null, null, null, null, null, 0.0f, 0.0f, false, false, null, 259071));
    }

    public final void openItem(final MessageProvider messageProvider, final ResultCallback callback) {
        final Uri uri;
        final String str = ((FolderState) this.uiState.getValue()).targetUri;
        if (str != null) {
            uri = Uri.parse(str);
        } else {
            uri = null;
        }
        if (uri == null) {
            // Without a target uri nothing is opened; instead the state gets the FolderPickerState
            // made by messageProvider.
            this.uiState.updateState(null, FolderState.copy((FolderState) this.uiState.getValue(), null, null, null, null, null, false, null, null, null, (FolderPickerState) messageProvider.get(), null, null, 0.0f, 0.0f, false, false, null, 261631));
            return;
        }
        Dispatch.launch(Scopes.viewModelScope(this), null, new SuspendTask(this, uri, callback, null, (byte) 6), 3);
    }

    public final void search(String query) {
        query.getClass();
        FolderState value = (FolderState) this.uiState.getValue();
        // When the folder is the same, no reload is forced and a load is still running, the call
        // returns so that load is not restarted.
        if (query.equals(value.folderUri) && !this.forceReload) {
            JobBase job = this.loadJob;
            if (job != null && job.isActive()) {
                return;
            }
        }
        // Reload when the folder changed, a reload was forced, or the first load produced nothing yet
        if (!query.equals(value.folderUri) || this.forceReload || value.isLoading && value.videos.isEmpty() && value.images.isEmpty()) {
            // The flag is consumed here, so one refresh forces one reload.
            this.forceReload = false;
            JobBase previousJob = this.loadJob;
            if (previousJob != null) {
                // The older load is cancelled so it is not left running once loadJob points at the
                // new one.
                previousJob.cancel(null);
            }
            this.loadJob = Dispatch.launch(Scopes.viewModelScope(this), null, new SuspendTask(this, value, query, null, (byte) 7), 3);
        }
    }

    public final void showItemMenu(MediaItem ui) {
        this.uiState.updateState(null, FolderState.copy((FolderState) this.uiState.getValue(), null, null, null, null, null, false, null, null, new ItemMenu(ui), null, null, null, 0.0f, 0.0f, false, false, null, 261887));
    }

    public final void toggleSelection(final MediaItem item) {
        // Only photos can be selected; other media types leave the selection unchanged.
        if (item.type != MediaType.Photo) {
            return;
        }
        final String string = item.uri.toString();
        string.getClass();
        final Set<String> filePaths = ((FolderState) this.uiState.getValue()).selectedUris;
        // Toggles the item's uri string: if it is already in selectedUris it is removed, otherwise
        // it is added.
        this.uiState.updateState(null, FolderState.copy((FolderState) this.uiState.getValue(), null, null, null, null, null, false, null, filePaths.contains(string) ? MathUtils.minus(filePaths, string) : MathUtils.plus(filePaths, string), null, null, null, null, 0.0f, 0.0f, false, false, null, 262015));
    }

    /**
     * Remembers the shown photos' uris; a reload drops those that left the folder.
     */
    public final void preloadPhotos(final List photos) {
        // Copies into a LinkedHashSet so insertion order is kept and a uri already present is not
        // added twice.
        final Set paths = new LinkedHashSet(this.filePaths);
        for (final Object photo : photos) {
            paths.add(((MediaItem) photo).uri);
        }
        this.filePaths = paths;
    }

    public final void processFiles(final List items) {
        final Iterator it = items.iterator();
        while (it.hasNext()) {
            Dispatch.launch(Scopes.viewModelScope(this), null, new ItemTask(this, (FileItem) it.next(), null, (byte) 9), 3);
        }
    }

    public final void deleteFiles(final List uris) {
        final Context context = this.context;
        final WorkQueue workQueue = WorkScheduler.getInstance(context);
        final Sequence listWrapper = CollectionsKt.asSequence(uris);
        final DefaultSelectionPredicate defaultSelectionPredicate = new DefaultSelectionPredicate((byte) 28);
        // The filtered sequence is copied to a list before iterating. Each kept MediaItem is
        // expanded into requests built from its uri, and all of them are enqueued on the WorkQueue
        // from WorkScheduler.getInstance.
        for (final Iterator items = SequencesKt.toList(SequencesKt.filter(listWrapper, defaultSelectionPredicate)).iterator(); items.hasNext();) {
            final MediaItem item = (MediaItem) items.next();
            final Iterator it = Spaces.buildRequests(context, item.uri).iterator();
            while (it.hasNext()) {
                workQueue.enqueue((QueuedRequest) it.next());
            }
        }
    }

    public final void transferItems(List items, final FileItem media) {
        final String str = ((FolderState) this.uiState.getValue()).folderUri;
        if (str != null) {
            final Uri uri = Uri.parse(str);
            // Nothing happens without a current folder uri or when the list is empty; otherwise
            // the items and the current folder uri go to MoveItemsJob.
            if (uri != null && !items.isEmpty()) {
                Dispatch.launch(Scopes.viewModelScope(this), null, new MoveItemsJob(this, items, media, uri, null), 3);
            }
        }
    }

    public final void refresh() {
        // Set before search so the same-folder guard there is bypassed and a running load is
        // restarted.
        this.forceReload = true;
        final String str = ((FolderState) this.uiState.getValue()).folderUri;
        if (str != null) {
            // The cached listing and preview of the folder are dropped, so the reload reads the disk.
            this.folderRepository.notifyFolderChanged(Uri.parse(str));
            search(str);
        }
    }

    public final void downloadItem(final MediaItem item, final Uri uri, final boolean z) {
        final String current = item.name;
        final char c = '.';
        // Drops the extension, so photo.jpg gives photo.
        final String stem = Strings.substringBeforeLast(current, c, current);
        // A blank stem, as from a name like .jpg, falls back to the full name.
        final String baseName = Strings.isBlank(stem) ? current : stem;
        Dispatch.launch(Scopes.viewModelScope(this), null, new DownloadJob(this, z, uri, baseName, item, null), 3);
    }

    public final void setPendingName(String name) {
        name.getClass();
        // Stores the name in the last FolderState field, which every other copy here passes as
        // null.
        this.uiState.updateState(null, FolderState.copy((FolderState) this.uiState.getValue(), null, null, null, null, null, false, null, null, null, null, null, null, 0.0f, 0.0f, false, false, name, 127999));
    }
}
