// Stand-in for the bridge that reports a synced event to the listener, then runs the controller action.
package unnamed

class SessionBridge(
    @JvmField val listener: SessionListener,
    @JvmField val session: SyncSession,
    @JvmField val action: () -> Unit,
    kind: Int
) {
    fun deliver(event: Any?) {
        listener.onSync(session, event)
        action()
    }
}
