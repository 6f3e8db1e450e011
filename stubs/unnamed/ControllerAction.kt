// Stand-in for the controller callback a sync bridge runs after each event (kind is the merged lambda's id).
package unnamed

class ControllerAction(@JvmField val controller: SessionController, kind: Int) : () -> Unit {
    override fun invoke() {
        controller.synced++
    }
}
