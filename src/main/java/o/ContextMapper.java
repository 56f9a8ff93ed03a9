package o;

import android.content.Context;

import com.bp.mobile.bpme.mbasslibrary.model.Payload.PayPalAccountAdded;

// Guess: the presenter is the wallet (o.PaymentPresenter is a view presenter with no loadData):
// once the PayPal account is added, the payment instruments are loaded again, as
// AddFuelCardInteractorImpl.refreshFuelCards does after a fuel card.
public final class ContextMapper implements Mapper {
    private ConversationService presenter;
    private Context context;

    public ContextMapper(ConversationService presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    /**
     * The input is cast only for its type; any non-PayPalAccountAdded value throws
     * ClassCastException. The returned value is whatever loadPaymentInstruments gives.
     */
    @Override
    public final Object apply(Object object) {
        PayPalAccountAdded result = (PayPalAccountAdded) object;
        return presenter.loadPaymentInstruments(context);
    }
}
