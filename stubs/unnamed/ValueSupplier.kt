// Stand-in for coil's lazy entries: kind 11 builds the default memory cache (a quarter of the app's
// memory class) for the context of the ComponentRegistry it holds; other kinds (also as
// FactorySupplier) give the one-item list of a factory entry.
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.util.LruCache

class ValueSupplier(val value: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind != 11) return listOf(value)
        val context = (value as ComponentRegistry).base as Context
        val memoryClass = context.getSystemService(ActivityManager::class.java)!!.memoryClass
        return object : LruCache<Any, ImageValue>(memoryClass * 1024 * 1024 / 4) {
            override fun sizeOf(key: Any, value: ImageValue) = value.image.bitmap.allocationByteCount
        }
    }
}
