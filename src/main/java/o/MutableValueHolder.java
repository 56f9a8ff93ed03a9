/*
 * Boxes one public, reassignable value; the no-argument constructor leaves it null.
 */
package o;

public class MutableValueHolder<T> {
    public T value;

    public MutableValueHolder() {
    }

    public MutableValueHolder(T value) {
        this.value = value;
    }
}
