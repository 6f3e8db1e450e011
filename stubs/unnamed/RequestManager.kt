// Stand-in for coil's ViewTargetRequestManager: the per-view manager kept in the view's tag. No
// request runs through views in this app, so attaching and detaching change nothing.
package unnamed

import android.view.View

class RequestManager : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
