package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The tree's copy of Kotlin's SuspendLambda, on the served ContinuationImpl.
 * Adds a fixed arity to a completion holder; the arity is set once in the constructor and never
 * changes.
 */
public abstract class ArityLambda extends ContinuationImpl implements FunctionWithArity<Object> {
    private final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    public ArityLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    public String toString() {
        String result;
        // Without a completion the lambda itself is rendered.
        if (getCompletion() == null) {
            result = LambdaRenderer.render(this);
        } else {
            result = super.toString();
        }
        return result;
    }
}
