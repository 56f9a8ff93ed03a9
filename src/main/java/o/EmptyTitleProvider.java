package o;

import kotlin.jvm.functions.Function1;

final class EmptyTitleProvider extends AddFuelCardMockData$Companion implements Function1 {

    public static final EmptyTitleProvider INSTANCE = new EmptyTitleProvider();

    EmptyTitleProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only type-checked; the title is always empty.
        ConsentCallback callback = (ConsentCallback) obj;
        return (CharSequence) "";
    }
}
