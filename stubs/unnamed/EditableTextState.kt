// Stand-in for Compose foundation's TextFieldState under the name ImageUtilsKt.kt gives it.
package unnamed

typealias EditableTextState = androidx.compose.foundation.text.input.TextFieldState
