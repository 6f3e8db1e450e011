package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import asia.oneway.onecamera.R;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;

/**
 * The launcher: builds the repository over the device's documents (SAF) on this Activity's
 * ContentResolver, the use cases and the FolderViewModel for the intent's "folderUri" and
 * "folderName" (with the root of that folder's tree as "targetUri"), and shows the root navigation (GalleryActionMenu 19) through the composer.
 */
public final class MainActivity extends Activity implements ViewModelStoreOwner {
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private gr0 composer;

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
        // The picker lists the tree the user granted: the root of the folder's tree.
        if (folderUri != null) {
            Uri folder = Uri.parse(folderUri);
            arguments.put("targetUri", DocumentsContract.buildTreeDocumentUri(folder.getAuthority(), DocumentsContract.getTreeDocumentId(folder)).toString());
        }
        StorageRepository repository = new StorageRepository(new CachingDocumentSource(new SafDocumentBackend(getContentResolver())));
        ZipExporter[] useCases = new ZipExporter[7];
        for (int i = 0; i < useCases.length; i++) {
            useCases[i] = new ZipExporter(repository, (byte) i);
        }
        FolderViewModel viewModel = new FolderViewModel(new SavedArguments(arguments), Dispatchers.getIO(), useCases[0], useCases[1], useCases[2], useCases[3], useCases[4], useCases[5], useCases[6], new MediaLibrary(), new FileOperations(), repository, this);
        viewModelStore.put(FolderViewModel.class.getName(), viewModel);
        if (folderUri != null) {
            viewModel.search(folderUri);
        }
        FrameLayout root = new FrameLayout(this);
        root.setTag(R.id.view_tree_view_model_store_owner, this);
        setContentView(root);
        composer = new gr0(this, root, savedInstanceState);
        composer.provide(ViewLookup.LOCAL_VIEW, new ViewWrapper(root));
        composer.setContent(new GalleryActionMenu((byte) 19));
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
