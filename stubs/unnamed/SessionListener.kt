// Stand-in for the listener told about each synced event.
package unnamed

fun interface SessionListener {
    fun onSync(session: SyncSession, event: Any?)
}
