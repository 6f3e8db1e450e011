package unnamed

import android.net.Uri

/** Writes the entries into the newly created zip document zipUri named name. */
fun interface ZipWriter {
    suspend fun write(zipUri: Uri, entries: List<ZipEntrySource>, name: String): ZipResult
}
