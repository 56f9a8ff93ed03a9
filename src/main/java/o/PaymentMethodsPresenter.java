package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.LDToastsCache;
import com.bp.mobile.bpme.commonlibrary.api.model.LDUnsupportedPaymentMethodsResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the payment methods screen: lists the wallet's cards (ConfigurationReader.walletService),
 * sets the default card and removes a card. Each request runs on io and reports on ui.
 */
public class PaymentMethodsPresenter extends BasePresenterImpl<PaymentMethodsView> implements PaymentPresenter {
    final Context context;
    private final BaseSchedulerProvider schedulers;
    /** The site the PFF flow checks each network against (empty outside that flow). */
    private final String source;

    public PaymentMethodsPresenter(Context context, PaymentMethodsView view, BaseSchedulerProvider schedulers, String source) {
        this.context = context;
        this.schedulers = schedulers;
        this.source = source;
        setView(view);
    }

    private static ConversationService wallet() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        return ConfigurationReader.instance.walletService;
    }

    public String getSource() {
        return source;
    }

    /** The payment methods LaunchDarkly switches off, globally or at some sites; empty when none. */
    public List<UnsupportedPaymentMethod> getUnsupportedPaymentMethods() {
        LDUnsupportedPaymentMethodsResponse response = wallet().getUnsupportedPaymentMethods();
        return response == null || response.unsupportedPaymentMethods == null
                ? new ArrayList<>() : response.unsupportedPaymentMethods;
    }

    /** The cards the wallet already holds show at once; loadPaymentMethods refreshes them. */
    public void onViewReady() {
        if (getView() != null && wallet().arePaymentCardsSet()) {
            getView().showPaymentMethods(wallet().getPaymentCards());
        }
        loadMaintenanceToast();
        loadTenderTypes();
    }

    /** The supported tender types: which card fields the add-card form shows and requires (ResultMapper). */
    void loadTenderTypes() {
        getSubscription().add(PaymentRequests.fetchItemList()
                .map(new ResultMapper(this))
                .subscribeOn(schedulers.io())
                .subscribe(result -> { }, error -> { }));
    }

    /**
     * The maintenance banner follows the toast flag's payment methods toast, as ResponsePresenter.loadMaintenanceToast
     * reads it: a typed toast shows its message, any other hides the banner.
     */
    void loadMaintenanceToast() {
        getSubscription().add(LDToastsCache.INSTANCE.getPaymentMethodMaintenanceLDToast()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(toast -> {
                    boolean show = toast.getType() != null && !toast.getType().isEmpty();
                    if (getView() != null) {
                        getView().showPaymentDownMessage(show, show ? toast.getMessage() : "");
                    }
                }));
    }

    /** The info line tells of payment methods that are switched off (its default text). */
    public void onViewResumed() {
        if (getView() != null) {
            getView().showInfoMessage(!getUnsupportedPaymentMethods().isEmpty(), null);
        }
    }

    public void loadPaymentMethods() {
        if (getView() == null) {
            return;
        }
        getView().showProgress();
        getSubscription().add(wallet().loadPaymentInstruments(context)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(result -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    if (result instanceof Payload.PaymentInstruments) {
                        getView().showPaymentMethods(wallet().getPaymentCards());
                    } else {
                        getView().showErrorState();
                    }
                }, error -> {
                    if (getView() != null) {
                        getView().hideProgress();
                        getView().showErrorState();
                    }
                }));
    }

    /** The PayPal account just approved goes to the wallet; the list is then loaded again. */
    public void addPayPalAccount() {
        getSubscription().add(wallet().addPayPalAccount(context)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(result -> {
                    if (result instanceof Payload.PayPalAccountAdded) {
                        loadPaymentMethods();
                    } else if (getView() != null) {
                        getView().showErrorState();
                    }
                }, error -> {
                    if (getView() != null) {
                        getView().showErrorState();
                    }
                }));
    }

    /** The chosen card becomes the wallet's default. */
    public void selectPaymentMethod(PayloadResponse pm, int position) {
        wallet().setSelectedCard(context, pm);
        if (getView() != null) {
            getView().refreshPaymentMethods();
        }
    }

    /** Something on the list changed: it is loaded again. */
    public void handlePaymentMethodAction() {
        loadPaymentMethods();
    }

    /**
     * Deletes the card at the gateway; the wallet drops it and the list shows what is left. A
     * refused or failed delete shows the error state.
     */
    public void removePaymentMethod(PayloadResponse pm) {
        // A removal asked on the edit screen comes while that screen still covers the list (no view here): the card goes all the same.
        if (getView() != null) {
            getView().showProgress();
        }
        getSubscription().add(wallet().deletePaymentInstrument(context, pm.getPaymentAccountURI())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(deleted -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    if (deleted) {
                        getView().showPaymentMethods(wallet().getPaymentCards());
                    } else {
                        getView().showErrorState();
                    }
                }, error -> {
                    if (getView() != null) {
                        getView().hideProgress();
                        getView().showErrorState();
                    }
                }));
    }
}
