// Stand-in for coil's default lazies: kind 16 the main coroutine context, kind 17 the shared disk
// cache in the temporary directory.
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers

class DefaultSupplier(val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 16) Dispatchers.Main.immediate else sharedDiskCache

    companion object {
        val sharedDiskCache by lazy {
            DiskStore(JournaledCache(File(System.getProperty("java.io.tmpdir"), "coil3_disk_cache")))
        }
    }
}
