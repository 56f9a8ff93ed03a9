/*
 * Casts a Result to PaymentAccountBalance after pushing FAST_LINK_IN_PROGRESS onto the
 * repository's linkEvents, so a Result of another type throws ClassCastException only after the
 * event has been emitted.
 */
package o;

import com.bp.mobile.bpme.mbasslibrary.model.Payload.PaymentAccountBalance;
import com.bp.mobile.bpme.mbasslibrary.model.Result;

public final class BalanceMapper implements Mapper {
    private WalletRepository presenter;

    public BalanceMapper(WalletRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object object) {
        Result result = (Result) object;
        presenter.linkEvents.onNext(LinkEvent.FAST_LINK_IN_PROGRESS);
        return (PaymentAccountBalance) result;

    }
}
