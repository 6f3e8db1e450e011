package unnamed

import android.net.Uri

/**
 * What changed: folders whose contents changed, folders whose listing changed, and subtrees that
 * changed as a whole.
 */
class CacheInvalidation(
    val contentUris: Set<Uri> = emptySet(),
    val listingUris: Set<Uri> = emptySet(),
    val subtreeUris: Set<Uri> = emptySet(),
)
