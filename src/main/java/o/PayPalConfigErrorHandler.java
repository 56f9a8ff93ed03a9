/*
 * Abstract Function1 over Throwable that leaves subclasses to define onError.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class PayPalConfigErrorHandler extends UserCanceledException implements Function1<Throwable, Unit> {
    public abstract void onError(Throwable throwable);
}
