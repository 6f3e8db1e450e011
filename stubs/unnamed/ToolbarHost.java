// Stand-in for Compose's Android text toolbar: the view it belongs to, its running action mode and its menu callback.
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ToolbarHost {
    public final View view;
    public ActionMode actionMode;
    public final Menu menu;

    public ToolbarHost(View view, Menu menu) {
        this.view = view;
        this.menu = menu;
    }

    /** The action-mode callback; update() refreshes the menu items. */
    public interface Menu {
        void update();
    }
}
