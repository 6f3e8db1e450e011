// Stand-in for the subsampling viewer's opener of a disk-cache file of a store.
package unnamed

import java.io.File
import java.io.InputStream

class BoundPair(val store: DiskStore, val file: File, val kind: Byte) : () -> InputStream {
    override fun invoke(): InputStream = file.inputStream()
}
