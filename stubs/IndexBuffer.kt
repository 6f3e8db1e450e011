// Stand-in for androidx.collection's MutableIntList under the name Holder.kt gives it.
package unnamed

typealias IndexBuffer = androidx.collection.MutableIntList
