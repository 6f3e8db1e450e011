// Stand-in for coil's default lazies: kind 16 the main coroutine context, kind 17 the disk cache
// shared by the app's loaders, in the app's cache directory (coil's temporary directory on a device).
package unnamed

import android.app.ActivityThread
import java.io.File
import kotlinx.coroutines.Dispatchers

class DefaultSupplier(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 16) return Dispatchers.Main.immediate
        val directory = File(ActivityThread.currentApplication().cacheDir, "coil3_disk_cache")
        return synchronized(diskCaches) { diskCaches.getOrPut(directory) { DiskStore(JournaledCache(directory)) } }
    }

    companion object {
        private val diskCaches = HashMap<File, DiskStore>()
    }
}
