package unnamed

import android.net.Uri

/** How many photos a folder holds directly, and their uris. */
class FolderSummary(val count: Int, val imageUris: List<Uri>)
