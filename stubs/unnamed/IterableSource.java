// Stand-in for a sequence that can hand out a (here unlimited) view of itself.
package unnamed;

import kotlin.sequences.Sequence;

public interface IterableSource {
    Sequence take();
}
