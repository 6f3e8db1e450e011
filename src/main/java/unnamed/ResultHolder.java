/*
 * Plain mutable record for a result: state, callback, listener, payload, three status flags and
 * pending state, with no behavior of its own.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class ResultHolder {

    public MutableState currentState;
    public Function2 callback;
    public ResultListener listener;
    public Object payload;
    public boolean isActive;
    public boolean isReady;
    public boolean isDone;
    public PendingStateHolder pendingState;

}
