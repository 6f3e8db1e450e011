// Stand-in for androidx.lifecycle's SavedStateHandle: the screen's arguments by key, observable as a flow of all of them.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function0;

public final class SavedArguments {
    private final MutableStateFlow values;
    // Gives the StateFlow of the argument map.
    public final Function0 source;

    public SavedArguments(Map<String, ?> values) {
        this.values = StateFlowKt.MutableStateFlow(new LinkedHashMap<>(values));
        this.source = () -> this.values;
    }

    public Object get(String key) {
        return ((Map) values.getValue()).get(key);
    }
}
