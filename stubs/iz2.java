package unnamed;
// Stand-in for lifecycle's viewModelScope under its shortened name.

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class iz2 {
    private iz2() {
    }

    public static CoroutineScope w(Object viewModel) {
        return Scopes.viewModelScope((ViewModel) viewModel);
    }
}
