package o;

import kotlin.jvm.internal.Lambda;

/**
 * The callers' name for Kotlin's Lambda: a function object with a fixed arity, given to the
 * constructor.
 */
public abstract class ArityFunction<R> extends Lambda<R> {
    public ArityFunction(int arity) {
        super(arity);
    }
}
