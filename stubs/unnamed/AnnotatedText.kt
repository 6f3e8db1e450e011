// Stand-in for Compose's TextFieldCharSequence: the text with its selection (a packed range).
package unnamed

class AnnotatedText(val text: CharSequence, val selection: Long) : CharSequence by text {
    override fun toString() = text.toString()
}
