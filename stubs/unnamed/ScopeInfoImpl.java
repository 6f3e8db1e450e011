// Stand-in for Compose ui's semantics configuration of one node: its properties, copied into a receiver.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScopeInfoImpl implements ScopeInfo {
    public final Map<SemanticsKey, Object> properties = new LinkedHashMap<>();

    @Override
    public void applyTo(ReportScope scope) {
        scope.properties.putAll(properties);
    }
}
