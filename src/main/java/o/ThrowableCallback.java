package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that receives a throwable.
 */
public abstract class ThrowableCallback implements Function1<Throwable, Unit> {
    /**
     * Function1.invoke is left abstract too, so subclasses must supply both.
     */
    public abstract void handle(Throwable th);
}
