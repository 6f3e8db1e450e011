// Stand-in for androidx.core's view-parent helper: the parent of a View.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewParents {
    public static ViewParent getParent(View view) {
        return view.getParent();
    }
}
