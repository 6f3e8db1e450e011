// Stand-in for the iterator of a sequence over its source.
package unnamed;

import java.util.Iterator;

public final class SequenceIterator implements Iterator<Object> {
    private final Iterator<Object> values;

    public SequenceIterator(IterableSequence sequence) {
        this.values = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }
}
