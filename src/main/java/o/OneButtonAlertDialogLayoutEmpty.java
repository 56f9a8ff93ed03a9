package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op callback, so dismiss requests leave the dialog shown.
 */
final class OneButtonAlertDialogLayoutEmpty extends AddFuelCardMockData$Companion implements Function0 {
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
