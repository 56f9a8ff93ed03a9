package o;

/**
 * Adds no behaviour. Subclasses pass their value straight to MutableValueHolder.
 */
public abstract class ValueWrapper<T> extends MutableValueHolder<T> {
    protected ValueWrapper(T value) {
        super(value);
    }
}
