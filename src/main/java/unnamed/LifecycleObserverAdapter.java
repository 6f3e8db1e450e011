package unnamed;

/**
 * Is registered with the host only between start and stop. On destroy it cancels the handle with a
 * null cause.
 */
public final class LifecycleObserverAdapter implements AttachTarget, LifecycleEvents {
    public final LifecycleHost host;
    public final CancelHandle handle;

    public LifecycleObserverAdapter(LifecycleHost host, CancelHandle handle) {
        this.host = host;
        this.handle = handle;
    }

    @Override
    public final Object attach(AttachScope scope) {
        return Attachments.attach(this.host, scope);
    }

    @Override
    public final void onDestroy(LifecycleSource source) {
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
