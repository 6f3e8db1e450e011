// Stand-in for a sync session's controller: its clock and how many events it has seen synced.
package unnamed

class SessionController(@JvmField val clock: () -> Long) {
    @JvmField var synced = 0
}
