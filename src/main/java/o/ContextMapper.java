package o;

import android.content.Context;

import com.bp.mobile.bpme.mbasslibrary.model.Payload.PayPalAccountAdded;

public final class ContextMapper implements Mapper {
    private PaymentPresenter presenter;
    private Context context;

    public ContextMapper(PaymentPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    /**
     * The input is cast only for its type; any non-PayPalAccountAdded value throws
     * ClassCastException. The returned value is whatever loadData gives.
     */
    @Override
    public final Object apply(Object object) {
        PayPalAccountAdded result = (PayPalAccountAdded) object;
        return presenter.loadData(context);
    }
}
