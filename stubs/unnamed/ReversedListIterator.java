// Stand-in for Kotlin's reversed-list iterator: walks the backing list of an ReversedListView view from its end.
package unnamed;

import java.util.ListIterator;

public final class ReversedListIterator implements ListIterator<Object> {
    private final ListIterator<Object> delegate;
    private final ReversedListView view;

    public ReversedListIterator(ReversedListView view, int index) {
        this.view = view;
        this.delegate = view.list.listIterator(view.size() - index);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    @Override
    public int nextIndex() {
        return view.size() - delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return nextIndex() - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
