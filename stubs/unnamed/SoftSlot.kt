// Stand-in for kotlinx.serialization's mutable soft reference cell.
package unnamed

import java.lang.ref.SoftReference

class SoftSlot {
    @Volatile
    var ref: SoftReference<Any?> = SoftReference(null)
}
