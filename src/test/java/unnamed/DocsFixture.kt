package unnamed

import android.Manifest
import android.content.ContentResolver
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.provider.DocumentsContract
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Serves a fresh directory through DiskDocumentsProvider under Robolectric (create it inside a
 * Robolectric test). Paths are relative to that directory ("" is the root, "DCIM/a.jpg").
 */
class DocsFixture {
    val dir: File = File(RuntimeEnvironment.getApplication().filesDir, "storage-" + System.nanoTime()).apply { mkdirs() }
    val resolver: ContentResolver = RuntimeEnvironment.getApplication().contentResolver

    init {
        val info = ProviderInfo().apply {
            authority = DiskDocumentsProvider.AUTHORITY
            exported = true
            grantUriPermissions = true
            readPermission = Manifest.permission.MANAGE_DOCUMENTS
            writePermission = Manifest.permission.MANAGE_DOCUMENTS
        }
        Robolectric.buildContentProvider(DiskDocumentsProvider::class.java).create(info).get().directory = dir
        // The host's native graphics set up on their first decode from a document and abort if two threads race to it: decode one here first.
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(resolver, write(".first-decode.png", image())))
            file(".first-decode.png").delete()
        }
    }

    /** The tree the user granted at path, as ACTION_OPEN_DOCUMENT_TREE returns it. */
    fun treeUri(path: String = ""): Uri = DocumentsContract.buildTreeDocumentUri(DiskDocumentsProvider.AUTHORITY, "primary:$path")

    /** The document at path inside the tree at treePath (the root tree by default). */
    fun docUri(path: String, treePath: String = ""): Uri = DocumentsContract.buildDocumentUriUsingTree(treeUri(treePath), "primary:$path")

    fun file(path: String): File = File(dir, path)

    /** Writes bytes at path (making its folders) and gives its document uri in the root tree. */
    fun write(path: String, bytes: ByteArray = byteArrayOf(1, 2, 3)): Uri {
        file(path).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        return docUri(path)
    }

    /** A 4x3 image encoded in format (PNG by default). */
    fun image(format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(format, 90, it)
    }.toByteArray()

    /** Makes the folder at path and gives its document uri in the root tree. */
    fun folder(path: String): Uri {
        file(path).mkdirs()
        return docUri(path)
    }

    /** The real graph: StorageRepository over CachingDocumentSource over SafDocumentBackend. */
    fun repository(): StorageRepository = StorageRepository(CachingDocumentSource(SafDocumentBackend(resolver)))
}
