// Stand-in for coil's Scale.
package unnamed

enum class ScaleMode { FIT }
