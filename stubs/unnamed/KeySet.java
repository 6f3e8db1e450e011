// Stand-in for androidx.savedstate's SavedStateReader over a Bundle: keys() are the bundle's keys.
package unnamed;

import android.os.Bundle;

import java.util.Collection;

public final class KeySet {
    public final Bundle bundle;

    public KeySet(Bundle bundle) {
        this.bundle = bundle;
    }

    public Collection<String> keys() {
        return bundle.keySet();
    }
}
