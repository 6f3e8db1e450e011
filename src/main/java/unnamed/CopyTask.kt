package unnamed

import android.net.Uri

/** A folder whose contents still have to be copied into target. */
class CopyTask(val source: Uri, val target: Uri)
