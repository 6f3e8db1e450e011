// Stand-in name for Compose's IntRect.
package unnamed

typealias IntBounds = androidx.compose.ui.unit.IntRect
