package unnamed

// Stand-in for coil's Scale.
enum class ScaleMode { FIT }
