// Stand-in name for Compose's VelocityTracker1D, with addDataPoint taking the value before the time.
package unnamed

typealias VelocityTracker1D = androidx.compose.ui.input.pointer.util.VelocityTracker1D

fun VelocityTracker1D.addDataPoint(dataPoint: Float, timeMillis: Long) = addDataPoint(timeMillis, dataPoint)
