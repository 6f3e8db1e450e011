// Stand-in for navigation-compose's NavHostController: the navigation state the root navigation
// remembers (saved by SaveCallback 20, restored by ActionDispatcher 25).
package unnamed;

import android.content.Context;

public final class MenuState extends NavState {
    public MenuState(Context context) {
        super(context);
    }
}
