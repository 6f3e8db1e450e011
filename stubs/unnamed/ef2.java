// Stand-in for kotlin's Sequence under its shortened name.
package unnamed;

import kotlin.sequences.Sequence;

public interface ef2 extends Sequence<Object> {
}
