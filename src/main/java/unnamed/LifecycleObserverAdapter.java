/*
 * Ties a CancelHandle to an Android Lifecycle. start registers this object as an observer and stop
 * removes it, and while it is registered the lifecycle's destroy event cancels the handle. attach
 * passes the lifecycle and the continuation on to Attachments.attach.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.Continuation;

public final class LifecycleObserverAdapter implements AttachTarget, DefaultLifecycleObserver {
    public final Lifecycle host;
    public final CancelHandle handle;

    public LifecycleObserverAdapter(Lifecycle host, CancelHandle handle) {
        this.host = host;
        this.handle = handle;
    }

    @Override
    public final Object attach(Continuation scope) {
        return Attachments.attach(this.host, scope);
    }

    @Override
    public final void onDestroy(LifecycleOwner source) {
        // Cancels with a null cause; once stop has removed the observer, a later destroy no longer
        // reaches this method.
        this.handle.cancel(null);
    }

    @Override
    public final void start() {
        this.host.addObserver(this);
    }

    @Override
    public final void stop() {
        this.host.removeObserver(this);
    }
}
