// Stand-in for a read outcome that only says whether the file was missing.
package unnamed

data class ExistsResult(val missing: Boolean)
