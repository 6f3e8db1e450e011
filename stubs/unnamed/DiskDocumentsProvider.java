// Stand-in for the device's external-storage documents provider: serves a directory on disk.
package unnamed;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;

/**
 * Authority {@code com.android.externalstorage.documents}, one root {@code primary}; a document id
 * is {@code primary:} + the path relative to {@link #directory} ({@code primary:DCIM/Camera}).
 */
public final class DiskDocumentsProvider extends DocumentsProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    public static final String ROOT_ID = "primary";
    private static final String PREFIX = ROOT_ID + ":";
    private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE};

    /** The directory served as the root {@code primary:}. */
    public File directory;

    /**
     * Sets nothing up, so directory stays null until assigned; the device's provider builds its
     * roots from the mounted storage volumes instead.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    private File fileOf(String documentId) throws FileNotFoundException {
        if (!documentId.startsWith(PREFIX)) {
            throw new FileNotFoundException("No document " + documentId);
        }
        File file = new File(directory, documentId.substring(PREFIX.length()));
        if (!file.exists()) {
            throw new FileNotFoundException("No document " + documentId);
        }
        return file;
    }

    private String idOf(File file) {
        String relative = directory.toURI().relativize(file.toURI()).getPath();
        return PREFIX + (relative.endsWith("/") ? relative.substring(0, relative.length() - 1) : relative);
    }

    private void addRow(MatrixCursor cursor, File file) {
        boolean folder = file.isDirectory();
        String mimeType = folder ? Document.MIME_TYPE_DIR : URLConnection.guessContentTypeFromName(file.getName());
        // Rows get no COLUMN_FLAGS or last-modified value, both of which the device's provider
        // fills in, so clients see no write, delete or rename support here.
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, idOf(file))
                .add(Document.COLUMN_DISPLAY_NAME, file.equals(directory) ? ROOT_ID : file.getName())
                .add(Document.COLUMN_MIME_TYPE, mimeType == null ? "application/octet-stream" : mimeType)
                .add(Document.COLUMN_SIZE, folder ? null : file.length());
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection
                : new String[] {Root.COLUMN_ROOT_ID, Root.COLUMN_DOCUMENT_ID, Root.COLUMN_TITLE, Root.COLUMN_FLAGS});
        // Only one root, with just the create and is-child flags, whereas the device's provider
        // lists a root for each mounted volume.
        cursor.newRow().add(Root.COLUMN_ROOT_ID, ROOT_ID).add(Root.COLUMN_DOCUMENT_ID, PREFIX)
                .add(Root.COLUMN_TITLE, "Internal storage")
                .add(Root.COLUMN_FLAGS, Root.FLAG_SUPPORTS_CREATE | Root.FLAG_SUPPORTS_IS_CHILD);
        return cursor;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        addRow(cursor, fileOf(documentId));
        return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        File[] children = fileOf(parentDocumentId).listFiles();
        if (children != null) {
            for (File child : children) {
                addRow(cursor, child);
            }
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(documentId), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        // Compares ids as text only, so an id under a parent counts as its child even when no such
        // file exists; the device's provider compares the resolved files.
        return documentId.startsWith(parentDocumentId.endsWith(":") ? parentDocumentId : parentDocumentId + "/");
    }

    /** Like the device's provider, a taken name gets " (1)", " (2)" ... before its extension. */
    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException {
        File parent = fileOf(parentDocumentId);
        int dot = Document.MIME_TYPE_DIR.equals(mimeType) ? -1 : displayName.lastIndexOf('.');
        String base = dot > 0 ? displayName.substring(0, dot) : displayName;
        String extension = dot > 0 ? displayName.substring(dot) : "";
        // Like the device's provider, a name whose extension doesn't fit the MIME type gets the
        // type's extension added.
        MimeTypeMap types = MimeTypeMap.getSingleton();
        String typeExtension = types.getExtensionFromMimeType(mimeType);
        if (typeExtension != null && !mimeType.equals(types.getMimeTypeFromExtension(extension.isEmpty() ? "" : extension.substring(1).toLowerCase()))) {
            base = displayName;
            extension = "." + typeExtension;
            displayName = base + extension;
        }
        File file = new File(parent, displayName);
        for (int n = 1; file.exists(); n++) {
            file = new File(parent, base + " (" + n + ")" + extension);
        }
        try {
            if (Document.MIME_TYPE_DIR.equals(mimeType) ? !file.mkdir() : !file.createNewFile()) {
                throw new FileNotFoundException("Could not create " + file);
            }
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return idOf(file);
    }

    @Override
    public void deleteDocument(String documentId) throws FileNotFoundException {
        if (!deleteTree(fileOf(documentId))) {
            throw new FileNotFoundException("Could not delete " + documentId);
        }
    }

    private static boolean deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        return file.delete();
    }

    @Override
    public String renameDocument(String documentId, String displayName) throws FileNotFoundException {
        File file = fileOf(documentId);
        File target = new File(file.getParentFile(), displayName);
        if (target.exists() || !file.renameTo(target)) {
            throw new FileNotFoundException("Could not rename " + documentId + " to " + displayName);
        }
        return idOf(target);
    }
}
