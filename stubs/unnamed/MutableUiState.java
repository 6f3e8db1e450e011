// Stand-in for kotlinx's MutableStateFlow as the code calls it: hands on to a real MutableStateFlow.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class MutableUiState {
    private final MutableStateFlow flow;

    public MutableUiState(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public final Object getValue() {
        return flow.getValue();
    }

    /** A null expected value sets unconditionally; otherwise the value changes only from expected. */
    public final boolean update(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    public final void update(Object value) {
        flow.setValue(value);
    }

    public final StateFlow getFlow() {
        return flow;
    }
}
