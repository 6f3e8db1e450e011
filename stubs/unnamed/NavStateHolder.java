// Stand-in for androidx.navigation's NavController saved parts: navigator state, back stack, destination ids and saved back stacks.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NavStateHolder {
    public Bundle navigatorState;
    public Bundle[] backStack;
    public final Map<Integer, String> destinationIds = new LinkedHashMap<>();
    public final LinkedHashMap<String, EntryDeque> backStackStates = new LinkedHashMap<>();
}
