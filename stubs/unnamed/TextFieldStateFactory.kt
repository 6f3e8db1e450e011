// Stand-in for rememberTextFieldState's initializer: a new TextFieldState with the text and selection.
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.TextRange

class TextFieldStateFactory(private val selection: Long, private val text: String) : Function0<Any> {
    override fun invoke(): Any = TextFieldState(text, TextRange((selection shr 32).toInt(), selection.toInt()))
}
