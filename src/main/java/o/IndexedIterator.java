/*
 * Abstract forward iterator over positions 0 to size minus one, where subclasses supply element
 * access and removal by index. This class tracks position and size, and remove is allowed once per
 * successful next.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator<T> implements Iterator<T> {
    private boolean canRemove = false;
    private int position = 0;
    private int size;

    protected abstract T get(int i);

    protected abstract void removeAt(int i);

    public IndexedIterator(int i) {
        this.size = i;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public T next() {
        if (hasNext()) {
            T t = get(this.position);
            this.position++;
            this.canRemove = true;
            return t;
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        if (this.canRemove) {
            // After returning index 2 the position is 3; removal steps back to 2 and shrinks size,
            // so iteration resumes at index 2.
            int i = this.position - 1;
            this.position = i;
            removeAt(i);
            this.size--;
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException();
    }
}
