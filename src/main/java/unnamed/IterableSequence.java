/*
 * Presents a Source as a Kotlin Sequence. Every iterator() call builds a fresh SequenceIterator
 * over this object, and take() returns the same instance.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IterableSequence implements Sequence, IterableSource {
    public final Source source;

    public IterableSequence(Source source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }

    @Override
    public final Sequence take() {
        return this;
    }
}
