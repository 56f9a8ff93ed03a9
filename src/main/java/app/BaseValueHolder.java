package app;

public abstract class BaseValueHolder<T> extends ValueHolder<T> {
    protected BaseValueHolder(T value) {
        super(value);
    }
}
