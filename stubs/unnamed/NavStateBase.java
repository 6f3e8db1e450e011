// Stand-in for androidx navigation's saved-state base and its bundle-list reader.
package unnamed;

import android.os.Bundle;
import java.util.List;

public class NavStateBase {
    public NavStateBase(byte kind) {
    }

    /** The list of saved-state bundles stored under key. */
    @SuppressWarnings("deprecation")
    public static List readBundleList(String key, Bundle bundle) {
        List list = bundle.getParcelableArrayList(key);
        if (list == null) {
            throw new IllegalArgumentException("No saved state list was found for the key '" + key + "'.");
        }
        return list;
    }
}
