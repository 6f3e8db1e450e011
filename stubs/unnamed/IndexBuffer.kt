// Stand-in for androidx.collection's MutableIntList as Holder.kt uses it (only made, with its capacity).
package unnamed

class IndexBuffer(initialCapacity: Int)
