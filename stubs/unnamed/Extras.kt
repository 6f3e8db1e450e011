// Stand-in for coil's Extras: request extras by key.
package unnamed

data class Extras(val values: Map<*, *>)
