// Stand-in for androidx.savedstate's SavedStateRegistry: providers by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateRegistry {
    public final Map<String, BundleStateProvider> providers = new LinkedHashMap<>();

    public void registerProvider(String key, BundleStateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }
}
