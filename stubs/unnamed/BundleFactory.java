// Stand-in for androidx.core's bundleOf(pairs): a Tuple2 carries no value, so the Bundle starts empty.
package unnamed;

import android.os.Bundle;

public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle create(Tuple2[] pairs) {
        return new Bundle(pairs.length);
    }
}
