package o;

/**
 * Adds no behaviour. Subclasses pass their value straight to ValueHolder.
 */
public abstract class ValueWrapper<T> extends ValueHolder<T> {
    protected ValueWrapper(T value) {
        super(value);
    }
}
