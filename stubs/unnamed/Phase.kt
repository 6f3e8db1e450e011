// Stand-in name for Compose's PointerEventPass (Initial, Main, Final).
package unnamed

typealias Phase = androidx.compose.ui.input.pointer.PointerEventPass
