package app;

/**
 * Base of the app's Kotlin-style lambda classes: a function object that knows its arity.
 */
abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    LambdaBase(int arity) {
        super(arity);
    }
}
