package unnamed;

/**
 * Plain mutable holder with no synchronization. Callers must coordinate access to its flags.
 */
public final class ResultHolder {

    public MutableState2 currentState;
    public Action2 callback;
    public ResultListener listener;
    public Object payload;
    public boolean isActive;
    public boolean isReady;
    public boolean isDone;
    public PendingStateHolder pendingState;

}
