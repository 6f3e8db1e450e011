package unnamed

import android.net.Uri

/** A document to put into a zip, under path ("Sub/x.jpg"). */
data class ZipEntrySource(val uri: Uri, val path: String)
