// Stand-in for androidx.navigation's NavBackStackEntryState: one saved back stack entry, read from its Bundle.
package unnamed;

import android.os.Bundle;

public final class BackStackEntryState {
    public final Bundle state;

    public BackStackEntryState(Bundle state) {
        this.state = state;
    }
}
