// Stand-in for Compose text's undo operation under the name Holder.kt gives it.
package unnamed

typealias TextEdit = HistoryEntry
