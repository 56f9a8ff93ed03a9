/*
 * Drives the payment methods screen end to end under Robolectric. Each list test puts a
 * dynamic-proxy wallet service on ConfigurationReader.instance that serves the cards list, records
 * deleted account URIs and tracks the selected card. It then opens the screen from the More menu
 * and lays out its RecyclerView so that rows exist as children. The tests tap rows, dialog buttons
 * or edit-screen actions, idle the main looper so posted work runs, and check both what the proxy
 * recorded and what the list shows. The PayPal test uses SharedStubServer for the client token and
 * reads back what was stored. tearDown clears the property, both services and the toast cache.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.api.model.LDToastsCache;
import com.bp.mobile.bpme.commonlibrary.api.model.LDUnsupportedPaymentMethodsResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.uk.R;
import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PayPalApprovalActivity;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the More menu: the payment methods row opens the screen, which lists the cards the
 * wallet gives, under the maintenance banner the toast flag gives; a removal confirmed in the dialog deletes the card through the wallet; a tapped card
 * opens its edit screen, whose delete asks through the same dialog and whose set-as-default makes it the
 * wallet's default back on the list.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsFromMoreMenuTest {

    /**
     * A mutable copy, because the proxy's delete calls removeIf on it, and a bare Arrays.asList
     * list throws as soon as a match is removed. Index 0 (Everyday, acc#1) also starts as the
     * selected card, which the list labels "(default)".
     */
    private final List<PayloadResponse> cards = new ArrayList<>(Arrays.asList(
            card("Visa", "Everyday", "1111", "acc#1"), card("Master", "Travel", "2222", "acc#2")));
    /**
     * Account URIs in the order deletePaymentInstrument received them. Tests compare this list to
     * a singleton, so a second delete call would fail them.
     */
    private final List<String> deleted = new ArrayList<>();
    /**
     * Set by openPaymentMethods and reused later to find the banner and the fragment in front.
     */
    private LocationPermissionFragmentTest.HostActivity activity;
    /**
     * The proxy's getSelectedCard answers this field and setSelectedCard overwrites it, so the
     * set-as-default test reads the choice from here.
     */
    private PayloadResponse selected = cards.get(0);

    /** The screen asks the wallet API for the tender types: the stand-in server answers. */
    @Before
    public void setUp() throws Exception {
        // Set before any screen is built, so a URL built from api.base.url during the test goes to
        // SharedStubServer.
        System.setProperty("api.base.url", SharedStubServer.baseUrl());
    }

    /**
     * ConfigurationReader.instance outlives the test. A leftover proxy, which closes over this
     * test's lists, would otherwise serve the next test.
     */
    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
        ConfigurationReader.instance.walletService = null;
        ConfigurationReader.instance.featureFlags = null;
        // Drops the toasts loaded by the banner test, so the maintenance message cannot reach
        // later tests.
        LDToastsCache.INSTANCE.cleanToastHashMap();
    }

    /**
     * Gives one uri as account URI, unique id and credit card URI, so the proxy's delete, which
     * matches on getPaymentAccountURI, finds the card. The network fills both the network type URI
     * and the card type: "Visa" gives "Credit_Visa".
     */
    private static PayloadResponse card(String network, String nickname, String number, String uri) {
        PaymentInstrumentsDetails data = new PaymentInstrumentsDetails();
        data.setAccountUri(uri);
        data.setPaymentAccountTypeUri("paydiant:payment-account-management.accounttype#Credit");
        data.setPaymentNetworkTypeUri("paydiant:payment-account-management.networktype#" + network);
        PayloadResponse card = new PayloadResponse();
        card.setPaymentAccountData(data);
        card.setCardType("Credit_" + network);
        card.setCardNumber(number);
        card.setNickname(nickname);
        card.setExpiryDate("");
        card.setUniqueCardId(uri);
        card.setCreditCardUri(uri);
        return card;
    }

    /** The wallet (WalletRepository is not in the build yet): holds the cards, deletes by account URI. */
    private RecyclerView openPaymentMethods() {
        // Every ConversationService call is answered by method name. Any method not listed throws
        // UnsupportedOperationException naming it, so a call the screen newly makes fails loudly
        // instead of getting null.
        ConfigurationReader.instance.walletService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getUnsupportedPaymentMethods": return new LDUnsupportedPaymentMethodsResponse();
                        case "arePaymentCardsSet": return true;
                        // A fresh copy on each call, so a list already handed out is not changed
                        // by a later delete.
                        case "getPaymentCards": return new ArrayList<>(cards);
                        // An empty instrument payload in an already-completed Single, so the load
                        // succeeds at once.
                        case "loadPaymentInstruments": return Single.just(new Payload.PaymentInstruments(Collections.emptyList()));
                        case "getSelectedCard": return selected;
                        // The card is the second argument; the first is ignored here.
                        case "setSelectedCard": selected = (PayloadResponse) args[1]; return null;
                        case "getPaymentMethodStatus": return UnsupportedPaymentStatus.AVAILABLE;
                        case "hasBillingDetails": return true;
                        case "isChatbotEnabled": return false;
                        // Records args[1], the account URI, and removes matching cards so the next
                        // getPaymentCards call returns the rest. Answering Single.just(true)
                        // reports the delete as done.
                        case "deletePaymentInstrument":
                            deleted.add((String) args[1]);
                            cards.removeIf(c -> c.getPaymentAccountURI().equals(args[1]));
                            return Single.just(true);
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
        // Taps the More menu's payment methods row. The idle that follows lets the fragment
        // transaction and the screen's first load run before the view is read.
        activity = MoreMenuTest.openMenu();
        Fragment screen = MoreMenuTest.clickRow(activity, R.id.payment_methods);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen instanceof PaymentMethodsFragment);
        RecyclerView list = screen.requireView().findViewById(R.id.my_recycler_view);
        // Without a measure and layout pass a RecyclerView has no child rows, and getChildAt would
        // return null. A 1000 by 2000 box leaves room for both cards.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /**
     * Reads the label of the visible child at row. This matches the adapter position only while
     * the list sits unscrolled at its top.
     */
    private static String nickname(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.credit_card_text_view)).getText().toString();
    }

    @Test
    public void theRowOpensThePaymentMethodsWithTheWalletsCardsAndTheMaintenanceBanner() throws Exception {
        // The toast flag as the toasts cache loads it when the flags refresh.
        System.setProperty("ld.flags", "{\"toast_message\":{\"toastList\":[{\"type\":\"payment_methods_maintenance_mode\",\"message\":\"Card payments are paused\"}]}}");
        // Cleared in finally, so the flag property cannot reach other tests even if loadToasts
        // throws.
        try {
            ToastsCacheLoader.loadToasts();
        } finally {
            System.clearProperty("ld.flags");
        }
        RecyclerView list = openPaymentMethods();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // Everyday carries "(default)" because selected starts as cards.get(0).
        assertEquals("Everyday (default)", nickname(list, 0));
        assertEquals("Travel", nickname(list, 1));
        TextView banner = activity.findViewById(R.id.bp_card_payment_down);
        // Polls up to 50 times, 20 ms apart (about one second), idling the main looper each time,
        // until the banner shows. The assertion below then decides.
        for (int i = 0; i < 50 && banner.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Card payments are paused", banner.getText().toString());
    }

    @Test
    public void aRemovalConfirmedInTheDialogDeletesTheCardThroughTheWallet() throws Exception {
        RecyclerView list = openPaymentMethods();
        // Tapping row 1's (Travel's) delete background only asks for confirmation, so nothing
        // reaches the wallet until the positive button.
        list.getChildAt(1).findViewById(R.id.deleteBackgroundRoot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove Travel from your payment methods?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one delete, carrying Travel's URI acc#2.
        assertEquals(Collections.singletonList("acc#2"), deleted);
        // The wallet answers the delete on the I/O thread: the list shows what is left once that is back on the main thread.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A new layout pass so the children match the shrunk adapter.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Opens the list and taps its second card (Travel); answers the screen then in front. */
    private Fragment tapSecondCard() {
        // Nothing registers the feature switches yet: the card editing switch is off here.
        ConfigurationReader.instance.featureFlags = (FeatureFlagService) Proxy.newProxyInstance(
                FeatureFlagService.class.getClassLoader(), new Class<?>[]{FeatureFlagService.class},
                (proxy, method, args) -> false);
        RecyclerView list = openPaymentMethods();
        // list_row_parent is the row body, a different target from the delete background that the
        // removal test taps.
        list.getChildAt(1).findViewById(R.id.list_row_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getCurrentFragment();
    }

    @Test
    public void aTappedCardOpensItsEditScreenWhoseDeleteAsksForTheRemoval() {
        Fragment edit = tapSecondCard();
        assertTrue(edit instanceof EditCardFragment);
        assertEquals("Travel", ((TextView) edit.requireView().findViewById(R.id.nickname_edit_text)).getText().toString());

        // The edit screen's delete opens the same confirmation text as the list row does.
        edit.requireView().findViewById(R.id.fuel_card_delete_text_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove Travel from your payment methods?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("acc#2"), deleted);
        // After the confirmed delete the list is in front again, holding only Everyday, which
        // keeps its default label.
        Fragment back = activity.getCurrentFragment();
        assertTrue(back instanceof PaymentMethodsFragment);
        RecyclerView list = back.requireView().findViewById(R.id.my_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Everyday (default)", nickname(list, 0));
    }

    @Test
    public void theEditScreensSetAsDefaultMakesTheCardTheDefaultBackOnTheList() {
        // Set as default passes Travel to setSelectedCard and returns to the list, where
        // "(default)" moves from row 0 to row 1.
        tapSecondCard().requireView().findViewById(R.id.fuel_card_set_as_primary).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Travel", selected.getNickname());
        Fragment back = activity.getCurrentFragment();
        assertTrue(back instanceof PaymentMethodsFragment);
        RecyclerView list = back.requireView().findViewById(R.id.my_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Everyday", nickname(list, 0));
        assertEquals("Travel (default)", nickname(list, 1));
    }

    /**
     * With the registered wallet, the add-PayPal row asks the wallet API for a Braintree client token,
     * opens the PayPal approval with it, and the approved account (its nonce) reaches the wallet.
     */
    @Test
    public void theAddPayPalRowSendsTheApprovedPayPalAccountToTheWallet() throws Exception {
        // The wallet gateway paths on SharedStubServer. The test seeds the braintree session
        // answer here and later reads the stored instruments from the same base.
        String gateway = SharedStubServer.baseUrl() + "gateway.example/cep-wallet/proxy/v1/v1/";
        SharedStubServer.signIn();
        // The PUT answer carries client-token-7, which must come out in the approval intent below.
        SharedStubServer.send(gateway + "sessions/braintree", "PUT", "{\"access_token\":\"client-token-7\",\"token_type\":\"Bearer\"}");
        activity = MoreMenuTest.openMenu();
        Fragment screen = MoreMenuTest.clickRow(activity, R.id.payment_methods);
        screen.requireView().findViewById(R.id.paypal_action_container).performClick();
        ShadowActivity host = shadowOf(activity);
        ShadowActivity.IntentForResult approval = null;
        // Up to 100 tries at 50 ms, about five seconds, for the screen to start an activity for
        // result. If none starts, approval stays null and the next line throws
        // NullPointerException.
        for (int i = 0; i < 100 && approval == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            approval = host.getNextStartedActivityForResult();
        }
        assertEquals("client-token-7", approval.intent.getStringExtra(PayPalApprovalActivity.EXTRA_CLIENT_TOKEN));

        // Builds the approval activity from the screen's own intent. Its result code and intent
        // are read right after create and fed back to the host as if it had finished.
        ShadowActivity answer = shadowOf(Robolectric.buildActivity(PayPalApprovalActivity.class, approval.intent).create().get());
        Intent result = answer.getResultIntent();
        host.receiveResult(approval.intent, answer.getResultCode(), result);
        // The nonce string from the result_success_nonce extra is what the wallet must end up
        // storing.
        String nonce = ((PayPalAccountNonce) result.getParcelableExtra("result_success_nonce")).getString();
        String stored = "";
        // Polls the verified instruments endpoint until the body holds the nonce.
        // HttpURLConnection throws FileNotFoundException for a 404 answer, which counts as nothing
        // stored yet.
        for (int i = 0; i < 100 && !stored.contains(nonce); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            try (InputStream in = new URL(gateway + "wallet/payment-instruments/verified").openStream()) {
                stored = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (java.io.FileNotFoundException nothingYet) {
                stored = "";
            }
        }
        // The body must carry the nonce as a PAYMENT_METHOD_NONCE entry and the network type
        // PayPal_PayPal. The message argument prints the whole body if either check fails.
        assertTrue(stored, stored.contains("{\"key\":\"PAYMENT_METHOD_NONCE\",\"value\":\"" + nonce + "\"}"));
        assertTrue(stored, stored.contains("\"networkType\":\"PayPal_PayPal\""));
    }
}
