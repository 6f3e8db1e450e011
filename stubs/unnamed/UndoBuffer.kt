// Stand-in for Compose's UndoManager under the name Holder.kt gives it.
package unnamed

typealias UndoBuffer = EntryGroups
