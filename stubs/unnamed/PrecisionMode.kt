package unnamed

// Stand-in for coil's Precision.
enum class PrecisionMode { EXACT }
