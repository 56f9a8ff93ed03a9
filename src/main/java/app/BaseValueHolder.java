/*
 * Abstract base that passes its initial value straight to the MutableValueHolder constructor.
 */
package app;

import o.MutableValueHolder;

public abstract class BaseValueHolder<T> extends MutableValueHolder<T> {
    protected BaseValueHolder(T value) {
        super(value);
    }
}
