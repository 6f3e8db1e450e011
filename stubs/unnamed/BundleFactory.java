// Stand-in for androidx.core's bundleOf(pairs).
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;

public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle create(Tuple2[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Tuple2 pair : pairs) {
            if (pair.second instanceof Parcelable) {
                bundle.putParcelable(pair.first, (Parcelable) pair.second);
            } else {
                bundle.putSerializable(pair.first, (Serializable) pair.second);
            }
        }
        return bundle;
    }
}
