package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.mbasslibrary.model.AddCreditCardRequest;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError;
import com.bp.mobile.bpme.mbasslibrary.model.SiteDetailsResponse;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * A presenter on a data source: keeps the context, the data source and the scheduler provider it
 * was made with, and the last site details response handed to it.
 */
public abstract class BasePresenter<V extends BaseView, R> extends BasePresenterImpl<V> {
    private final WeakReference<Context> contextRef;
    private final R dataSource;
    private final BaseSchedulerProvider provider;
    // Guess: nothing in the tree reads the saved response back; it is kept for subclasses.
    protected SiteDetailsResponse response;

    public BasePresenter(Context context, R dataSource, BaseSchedulerProvider provider) {
        this.contextRef = new WeakReference<>(context);
        this.dataSource = dataSource;
        this.provider = provider;
    }

    public final R getDataSource() {
        return dataSource;
    }

    public final BaseSchedulerProvider getProvider() {
        return provider;
    }

    public void saveResponse(SiteDetailsResponse siteDetailsResponse) {
        this.response = siteDetailsResponse;
    }

    protected final Context getContext() {
        return contextRef.get();
    }

    public void showProgress() {
        V view = getView();
        if (view != null) {
            view.showProgress();
        }
    }

    public void hideProgress() {
        V view = getView();
        if (view != null) {
            view.hideProgress();
        }
    }

    public void onDialogDismissed() {
    }

    // Guess: o.VersionHistory hands a picked item on here; nothing in the tree pins more.
    public void onItemSelected(int position, SelectableItem item, boolean checked, String text, List<TextInputLayout> fields) {
    }

    /**
     * Adds the card the form's payload describes through the data source (a PaymentService, as
     * CardPresenter's card validator): progress while it is sent, then the card added or, when the
     * card is already there (a conflict), the card-exists error.
     */
    protected void sendPayload(PayloadResponse payload) {
        PaymentService service = (PaymentService) dataSource;
        showProgress();
        if (RequiredKeys.instance == null) {
            RequiredKeys.instance = new RequiredKeys();
        }
        // No Kount session and no payment method nonce are made on this path: the card's number, expiry and
        // security code go in the request's account entries (PaymentManager.buildAdditionalData).
        AddCreditCardRequest request = service.buildAddCardRequest(payload, RequiredKeys.instance.requiredKeys, null, "");
        getSubscription().add(service.addCreditCard(request)
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(result -> {
                    hideProgress();
                    V view = getView();
                    if (result instanceof Payload.CreditCardAdded) {
                        service.onCardAdded(payload);
                        if (view instanceof AlertCapableView) {
                            ((AlertCapableView) view).onCardAdded();
                        }
                    } else if (result instanceof ResponseError.HttpError
                            && service.isConflictError((ResponseError.HttpError) result) && view instanceof CardView) {
                        ((CardView) view).showCardExistsError();
                    }
                }));
    }
}
