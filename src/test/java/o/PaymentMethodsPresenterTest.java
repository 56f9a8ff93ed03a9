/*
 * Tests PaymentMethodsPresenter with no screen. The wallet service and the view are both dynamic
 * proxies. The wallet is backed by the cards list and the loadResult and gatewayDeletes switches.
 * The view records each method name in calls and each list passed to showPaymentMethods in shown.
 * SAME_THREAD turns every scheduler into trampoline, so each presenter call finishes, callbacks
 * included, before the next assertion runs.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Payment methods, the screen's presenter: the wallet's cards (a card and PayPal) reach the
 * list once loaded, a failed load shows the error state, deleting a card leaves the rest on the
 * list, a delete the gateway refuses shows the error state, a chosen card becomes the default, and a
 * removal asked on the edit screen (the list's view gone) still deletes the card.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsPresenterTest {

    /**
     * Trampoline runs work on the calling thread in order, so no looper idling or polling is
     * needed. The field is static and package-private, so other tests in package o can reuse it.
     */
    static final BaseSchedulerProvider SAME_THREAD = new BaseSchedulerProvider() {
        @Override public Scheduler ui() { return Schedulers.trampoline(); }
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler computation() { return Schedulers.trampoline(); }
    };

    private final List<PayloadResponse> cards = new ArrayList<>();
    private final List<String> deletedUris = new ArrayList<>();
    private final List<Object> shown = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    /**
     * What loadPaymentInstruments returns: a PaymentInstruments payload takes the success path,
     * and a ResponseError.HttpError value takes the error path.
     */
    private Single<?> loadResult;
    /**
     * When false, the delete still records the URI but keeps the card and answers false.
     */
    private boolean gatewayDeletes = true;
    private PayloadResponse selected;

    private PaymentMethodsPresenter presenter() {
        // A fresh reader each time, so a wallet registered by another test class is not used here.
        ConfigurationReader.instance = new ConfigurationReader();
        ConfigurationReader.instance.walletService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "loadPaymentInstruments": return loadResult;
                        case "getPaymentCards": return new ArrayList<>(cards);
                        case "deletePaymentInstrument":
                            deletedUris.add((String) args[1]);
                            if (gatewayDeletes) {
                                cards.removeIf(c -> c.getPaymentAccountURI().equals(args[1]));
                            }
                            return Single.just(gatewayDeletes);
                        case "setSelectedCard": selected = (PayloadResponse) args[1]; return null;
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
        // Records each call by name and returns null for every method.
        PaymentMethodsView view = (PaymentMethodsView) Proxy.newProxyInstance(
                PaymentMethodsView.class.getClassLoader(), new Class<?>[]{PaymentMethodsView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("showPaymentMethods")) {
                        shown.add(args[0]);
                    }
                    return null;
                });
        return new PaymentMethodsPresenter(RuntimeEnvironment.getApplication(), view, SAME_THREAD, "");
    }

    @Test
    public void loadedCardsAreListedAndADeletedCardLeavesTheList() {
        PayloadResponse visa = card("Everyday", "acc#1", "Visa");
        PayloadResponse payPal = card("PayPal", "acc#2", "PayPal");
        cards.addAll(Arrays.asList(visa, payPal));
        loadResult = Single.just(new Payload.PaymentInstruments(Collections.emptyList()));
        PaymentMethodsPresenter presenter = presenter();

        presenter.loadPaymentMethods();
        // Progress is shown and then hidden before the list arrives, in that order.
        assertEquals(Arrays.asList("showProgress", "hideProgress", "showPaymentMethods"), calls);
        assertEquals(Arrays.asList(visa, payPal), shown.get(0));

        presenter.removePaymentMethod(visa);
        assertEquals(Collections.singletonList("acc#1"), deletedUris);
        // Deleting the Visa sends acc#1 and shows the list again with only PayPal, as shown's
        // second entry.
        assertEquals(Collections.singletonList(payPal), shown.get(1));

        // The proxy keeps the card passed in; the index 0 is not checked.
        presenter.selectPaymentMethod(payPal, 0);
        assertSame(payPal, selected);
    }

    @Test
    public void aFailedLoadOrARefusedDeleteShowsTheErrorState() {
        PayloadResponse visa = card("Everyday", "acc#1", "Visa");
        cards.add(visa);
        // A Single that succeeds with an HttpError value, not a failed Single, is what drives the
        // error state.
        loadResult = Single.just(new ResponseError.HttpError(500, "down", null));
        gatewayDeletes = false;
        PaymentMethodsPresenter presenter = presenter();

        presenter.loadPaymentMethods();
        assertEquals(Arrays.asList("showProgress", "hideProgress", "showErrorState"), calls);

        // Cleared so that the delete's own call sequence is checked alone.
        calls.clear();
        presenter.removePaymentMethod(visa);
        assertEquals(Arrays.asList("showProgress", "hideProgress", "showErrorState"), calls);
        // The refused delete leaves the card in the wallet.
        assertEquals(Collections.singletonList(visa), cards);
    }

    @Test
    public void aRemovalAskedWhileTheEditScreenCoversTheListStillDeletesTheCard() {
        PayloadResponse visa = card("Everyday", "acc#1", "Visa");
        cards.add(visa);
        PaymentMethodsPresenter presenter = presenter();
        // The edit screen covers the list: the list's view is gone (BaseFragment.onDestroyView).
        presenter.destroy();

        // With the view destroyed the delete still reaches the wallet. calls stays empty, so no
        // view method is called, not even progress.
        presenter.removePaymentMethod(visa);
        assertEquals(Collections.singletonList("acc#1"), deletedUris);
        assertEquals(Collections.emptyList(), cards);
        assertEquals(Collections.emptyList(), calls);
    }

    /**
     * Sets only account data, nickname and credit card URI. The network name ends the network type
     * URI, for example "Visa" or "PayPal".
     */
    private static PayloadResponse card(String nickname, String uri, String network) {
        PaymentInstrumentsDetails data = new PaymentInstrumentsDetails();
        data.setAccountUri(uri);
        data.setPaymentNetworkTypeUri("paydiant:payment-account-management.networktype#" + network);
        PayloadResponse card = new PayloadResponse();
        card.setPaymentAccountData(data);
        card.setNickname(nickname);
        card.setCreditCardUri(uri);
        return card;
    }
}
