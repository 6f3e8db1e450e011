// Stand-in for androidx.savedstate's SavedStateRegistry.SavedStateProvider.
package unnamed;

import android.os.Bundle;

public interface BundleStateProvider {
    Bundle saveState();
}
