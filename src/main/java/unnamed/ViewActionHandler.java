/*
 * Applies one of several toolbar actions for a ToolbarHost, picked by the mode byte. Mode 0 runs a
 * passed Function0 on the view's thread. Modes 1 and 2 invalidate the current action mode or its
 * content rectangle when one exists. Any other mode updates the host's menu and returns a
 * HostCallback for the host.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ViewActionHandler implements Function1 {
    public final byte mode;
    public final ToolbarHost host;

    public ViewActionHandler(ToolbarHost host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ToolbarHost host = this.host;
        switch (mode) {
            case 0:
                {
                    Function0 source = (Function0) obj;
                    View view = host.view;
                    // A null handler compared against a thread with no Looper counts as a match,
                    // so in that case the action runs directly.
                    Handler handler = view.getHandler();
                    // run at once on the view's own thread, else post it there
                    if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                        source.invoke();
                    } else {
                        // The handler is fetched again; if the view has no handler, the action is
                        // dropped without running.
                        Handler viewHandler = view.getHandler();
                        if (viewHandler != null) {
                            viewHandler.post(new SourceRunnable(source, (byte) 0));
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    ActionMode actionMode = host.actionMode;
                    // A null action mode means there is nothing to invalidate, so the call is
                    // skipped.
                    if (actionMode != null) {
                        actionMode.invalidate();
                    }
                    return unit;
                }
            case 2:
                {
                    ActionMode actionMode = host.actionMode;
                    if (actionMode != null) {
                        actionMode.invalidateContentRect();
                    }
                    return unit;
                }
            default:
                {
                    host.menu.update();
                    // Unlike the other modes, this one returns a HostCallback rather than Unit.
                    return new HostCallback(host, (byte) 2);
                }
        }
    }
}
