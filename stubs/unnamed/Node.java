// Stand-in for Compose ui's NodeCoordinator: its offset in the next (wrapper) coordinator and the alignment lines it provides.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Node {
    public Node wrapper;
    public int offset;
    public final Map<LineKey, Integer> lines = new LinkedHashMap<>();
}
