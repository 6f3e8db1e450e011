package unnamed

// Stand-in for coil's Extras: request extras by key.
data class Extras(val values: Map<*, *>)
