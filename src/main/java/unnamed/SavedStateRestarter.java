/*
 * Keeps an insertion-ordered set of class names and saves it into a bundle. It registers itself as
 * a saved-state provider under a fixed key when constructed.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class SavedStateRestarter
  implements BundleStateProvider {

    @Override
    public final Bundle saveState() {
        // A fresh empty bundle is built on each save, holding only the class list.
        Bundle b = BundleFactory.create(Arrays.copyOf(new Tuple2[0], 0));
        BundleWriter.putStringList(b, "classes_to_restore", Lists.toList(this.classesToRestore));
        return b;
    }

    public final LinkedHashSet classesToRestore = new LinkedHashSet();

    /**
     * Duplicate names are ignored, and the first registration fixes a name's position in the saved
     * list.
     */
    public final void registerClass(String fqClassName) {
        this.classesToRestore.add(fqClassName);
    }

    public SavedStateRestarter(
        StateRegistry registry
    ) {
        super();
        registry.registerProvider("androidx.savedstate.Restarter", this);
     }

}
