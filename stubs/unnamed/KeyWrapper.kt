// Stand-in for kotlinx.serialization's key wrapper of one type argument (value equality).
package unnamed

data class KeyWrapper(val argument: Argument?)
