// Stand-in for coil's BitmapFactoryDecoder body: decodes the loader's input with BitmapFactory
// and closes it.
package unnamed

import android.graphics.BitmapFactory

class DecodeTask(val loader: BitmapLoader, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = loader.closeable.use { input ->
        val options = BitmapFactory.Options()
        options.inPreferredConfig = (loader.source as DecodeSettings).config
        val bitmap = BitmapFactory.decodeStream(input.open(), null, options)
            ?: throw IllegalStateException("BitmapFactory returned a null bitmap.")
        ZipHolder(BitmapImage(bitmap), false)
    }
}
