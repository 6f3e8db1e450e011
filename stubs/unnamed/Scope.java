// Stand-in for two Compose receivers that the code names Scope: the semantics property
// receiver (set) and the draw context (size, canvas, transform, layer).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class Scope {
    public final Map<SemanticsKey, Object> properties = new LinkedHashMap<>();
    public long size;
    public DrawSurface canvas;
    public Object transform;
    public Object layer;

    public void set(SemanticsKey key, Object value) {
        properties.put(key, value);
    }

    public long getSize() {
        return size;
    }

    public DrawSurface getCanvas() {
        return canvas;
    }
}
