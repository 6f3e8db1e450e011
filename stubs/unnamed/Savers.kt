// Stand-in for Compose foundation's TextFieldState.Saver as a Restorable (hands on to the real saver).
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.saveable.SaverScope

object Savers {
    val textFieldStateSaver = object : Restorable {
        override fun save(scope: SaveScope?, value: Any?): Any? =
            with(TextFieldState.Saver) { SaverScope { true }.save(value as TextFieldState) }

        override fun restore(saved: Any?): Any? = TextFieldState.Saver.restore(saved!!)
    }
}
