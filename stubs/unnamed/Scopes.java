// Stand-in for lifecycle's viewModelScope and kotlinx's coroutineScope/isActive as the code calls them, plus the folder-list merge of a gallery load.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Scopes {
    private Scopes() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The continuation is typed Object so that Kotlin callers can pass theirs by hand. */
    public static Object coroutineScope(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation) continuation);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /**
     * The freshly listed folders, in their order; a folder already shown keeps its shown entry, so
     * its loaded count and previews stay until it is loaded again.
     */
    public static List mergeLists(List fresh, List shown) {
        Map<Object, Object> shownByUri = new HashMap<>();
        for (Object folder : shown) {
            shownByUri.put(((FileItem) folder).uri, folder);
        }
        List merged = new ArrayList<>(fresh.size());
        for (Object folder : fresh) {
            Object old = shownByUri.get(((FileItem) folder).uri);
            merged.add(old != null ? old : folder);
        }
        return merged;
    }
}
