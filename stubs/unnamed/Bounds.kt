// Stand-in for Compose's Rect under the name ImageUtilsKt.kt gives it.
package unnamed

typealias Bounds = androidx.compose.ui.geometry.Rect
