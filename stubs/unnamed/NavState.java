// Stand-in for androidx.navigation's NavHostController: its context, saved state parts and deep-link flag.
package unnamed;

import android.content.Context;

public class NavState {
    public final Context context;
    public final NavStateHolder stateHolder = new NavStateHolder();
    public boolean deepLinkHandled;

    public NavState(Context context) {
        this.context = context;
    }
}
