// Stand-in for the host View as Compose's LocalView hands it out.
package unnamed;

import android.view.View;

public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
