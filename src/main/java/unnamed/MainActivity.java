package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import asia.oneway.onecamera.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;

/**
 * The launcher: builds the repository over the device's documents (SAF) on this Activity's
 * ContentResolver, the use cases and the FolderViewModel for the intent's "folderUri" and
 * "folderName" (with the granted tree, "targetUri", or else the root of that folder's tree), and
 * without a folder the FoldersViewModel of that tree; then it shows the root navigation
 * (GalleryActionMenu 19) through the composer.
 */
public final class MainActivity extends Activity implements ViewModelStoreOwner {
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private UiComposer composer;
    private FolderViewModel viewModel;
    // The file of the app's own that the camera writes the photo it takes to.
    private Uri captureUri;

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String folderUri = getIntent().getStringExtra("folderUri");
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("folderUri", folderUri);
        arguments.put("folderName", getIntent().getStringExtra("folderName"));
        // The tree the user granted ("targetUri"), else the root of the folder's tree: the picker lists it.
        String targetUri = getIntent().getStringExtra("targetUri");
        if (targetUri == null && folderUri != null) {
            Uri folder = Uri.parse(folderUri);
            targetUri = DocumentsContract.buildTreeDocumentUri(folder.getAuthority(), DocumentsContract.getTreeDocumentId(folder)).toString();
        }
        arguments.put("targetUri", targetUri);
        StorageRepository repository = new StorageRepository(new CachingDocumentSource(new SafDocumentBackend(getContentResolver())));
        ZipExporter[] useCases = new ZipExporter[7];
        for (int i = 0; i < useCases.length; i++) {
            useCases[i] = new ZipExporter(repository, (byte) i);
        }
        viewModel = new FolderViewModel(new SavedArguments(arguments), Dispatchers.getIO(), useCases[0], useCases[1], useCases[2], useCases[3], useCases[4], useCases[5], useCases[6], new MediaLibrary(), new FileOperations(), repository, this);
        viewModelStore.put(FolderViewModel.class.getName(), viewModel);
        if (folderUri != null) {
            viewModel.search(folderUri);
        } else if (targetUri != null) {
            // No folder: the folders list of the granted tree is the start.
            FoldersViewModel folders = new FoldersViewModel(repository, Uri.parse(targetUri));
            viewModelStore.put(FoldersViewModel.class.getName(), folders);
            FoldersViewModel.refreshFolders(folders);
        }
        FrameLayout root = new FrameLayout(this);
        root.setTag(R.id.view_tree_view_model_store_owner, this);
        setContentView(root);
        composer = new UiComposer(this, root, savedInstanceState);
        composer.provide(ViewLookup.LOCAL_VIEW, new ViewWrapper(root));
        composer.setContent(new GalleryActionMenu((byte) 19));
    }

    /** Starts the device camera, letting it write its photo to a fresh file of the app's own. */
    void takePhoto() {
        File capture = new File(getCacheDir(), "captures/capture.jpg");
        capture.getParentFile().mkdirs();
        capture.delete();
        captureUri = FileProvider.getUriForFile(this, getPackageName() + ".captures", capture);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 1);
    }

    /** A photo taken is saved into the open folder under a time-stamped name; a cancelled one is dropped. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String folderUri = ((FolderState) viewModel.uiState.getValue()).folderUri;
        if (requestCode == 1 && resultCode == RESULT_OK && folderUri != null) {
            String name = new SimpleDateFormat("'IMG_'yyyyMMdd_HHmmss'.jpg'", Locale.US).format(new Date());
            Uri photo = captureUri;
            FolderScreenJob.launch(viewModel, continuation -> viewModel.folderRepository.capturePhoto(photo, Uri.parse(folderUri), name, continuation));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        composer.save(outState);
    }

    @Override
    protected void onDestroy() {
        composer.dispose();
        viewModelStore.clear();
        super.onDestroy();
    }
}
