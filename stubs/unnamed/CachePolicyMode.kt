// Stand-in for coil's CachePolicy.
package unnamed

enum class CachePolicyMode { ENABLED }
