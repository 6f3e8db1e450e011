// Stand-in for Compose's Density under the name Holder.kt gives it.
package unnamed

typealias ScreenDensity = androidx.compose.ui.unit.Density
