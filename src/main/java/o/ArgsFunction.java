/*
 * Abstract function over an argument array; only classes in package o can subclass it.
 */
package o;

import javax.annotation.Nullable;

public abstract class ArgsFunction<T> {
    ArgsFunction() {
    }

    @Nullable
    public abstract T invoke(Object[] args);
}
