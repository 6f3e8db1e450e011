package unnamed

// Stand-in for coil's CachePolicy.
enum class CachePolicyMode { ENABLED }
