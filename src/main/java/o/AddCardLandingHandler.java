package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The payment methods screen's landing action for ADD_CARD: opens the add-card screen.
 */
public final class AddCardLandingHandler implements Function0<Unit> {
    private final PaymentMethodsView view;

    public AddCardLandingHandler(PaymentMethodsView view) {
        this.view = view;
    }

    @Override
    public final Unit invoke() {
        view.openAddCard();
        return Unit.INSTANCE;
    }
}
