// Stand-in for statics under one shortened name: lifecycle's viewModelScope and a not-null filter.
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class iz2 {
    // The candidate filter of DispatchFunction 12/13: keeps the present ones.
    public static final co0 t = element -> element != null;

    private iz2() {
    }

    public static CoroutineScope w(Object viewModel) {
        return Scopes.viewModelScope((ViewModel) viewModel);
    }
}
