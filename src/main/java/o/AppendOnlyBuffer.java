package o;

/**
 * A list of linked arrays that only grows: each array holds size items and its last slot links
 * to the next array. Readers walk from head.
 */
public final class AppendOnlyBuffer<T> {
    private static final int LINK_SIZE = 4;

    public final int size;
    public final Object[] head;
    private Object[] tail;
    private int offset;

    public AppendOnlyBuffer() {
        this.size = LINK_SIZE;
        this.head = new Object[LINK_SIZE + 1];
        this.tail = this.head;
    }

    public final void add(T value) {
        int count = this.offset;
        if (count == this.size) {
            Object[] next = new Object[this.size + 1];
            this.tail[this.size] = next;
            this.tail = next;
            count = 0;
        }
        this.tail[count] = value;
        this.offset = count + 1;
    }
}
