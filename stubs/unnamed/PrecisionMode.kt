// Stand-in for coil's Precision.
package unnamed

enum class PrecisionMode { EXACT }
