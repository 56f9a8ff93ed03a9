/*
 * No-op Function0 returning Unit. Its single static INSTANCE is passed by Content's DialogContent
 * as the dialog call's first argument, so that callback does nothing.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OneButtonAlertDialogLayoutEmpty extends Lambda implements Function0 {
    public static final OneButtonAlertDialogLayoutEmpty INSTANCE;
    
    static {
        INSTANCE = new OneButtonAlertDialogLayoutEmpty();
    }
    
    OneButtonAlertDialogLayoutEmpty() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
