// Stand-in for Compose foundation's Orientation under the name Holder.kt gives it.
package unnamed

typealias ScrollAxis = androidx.compose.foundation.gestures.Orientation
