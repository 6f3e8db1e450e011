// Stand-in for navigation-compose's NavController saver (save half): writes the navigation state
// in the Bundle form that ActionDispatcher kind 25 restores.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class SaveCallback implements Function2 {
    public SaveCallback(byte id) {
    }

    @Override
    public Object invoke(Object scope, Object value) {
        NavState nav = (NavState) value;
        NavStateHolder state = nav.stateHolder;
        // The real NavController saver gives null when there is nothing to save, but this stub
        // always returns a Bundle, even an empty one.
        Bundle out = new Bundle();
        if (state.navigatorState != null) {
            out.putBundle("android-support-nav:controller:navigatorState", state.navigatorState);
        }
        if (state.backStack != null) {
            out.putParcelableArrayList("android-support-nav:controller:backStack", new ArrayList<>(Arrays.asList(state.backStack)));
        }
        Map<?, ?> ids = state.destinationIds;
        if (!ids.isEmpty()) {
            int[] destIds = new int[ids.size()];
            ArrayList<String> names = new ArrayList<>();
            int i = 0;
            for (Map.Entry<?, ?> entry : ids.entrySet()) {
                destIds[i++] = (Integer) entry.getKey();
                names.add(entry.getValue() == null ? "" : (String) entry.getValue());
            }
            out.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
            out.putStringArrayList("android-support-nav:controller:backStackIds", names);
        }
        if (nav.deepLinkHandled) {
            out.putBoolean("android-support-nav:controller:deepLinkHandled", true);
        }
        return out;
    }
}
