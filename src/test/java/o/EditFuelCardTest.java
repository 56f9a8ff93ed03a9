/*
 * Drives the fuel card edit flow under Robolectric, partly against the HTTP server behind
 * SharedStubServer, whose base URL goes into the api.base.url system property. The first test puts
 * proxy wallet and feature-flag services on ConfigurationReader.instance and walks from the More
 * menu to FuelCardFragment. It then polls both the server, for the stored request body, and the
 * main looper, for the result dialog. The second test seeds the server through a PUT and uses the
 * app's own wallet, so its finally block deletes the seed and resets the WalletRepository
 * singleton. The last two tests need no server.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.api.model.AdditionalData;
import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard;
import com.bp.mobile.bpme.commonlibrary.api.model.LDUnsupportedPaymentMethodsResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.uk.R;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.Single;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Edit a fuel card: More menu, payment methods, the fuel card's row opens the edit card screen, whose
 * TPIN field opens the edit-fuel-card screen (FuelCardFragment, ExecutorDelivery); with the TPIN switched
 * on and entered, Finish sends the card's nickname, expiry and TPIN to the wallet gateway and shows
 * its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class EditFuelCardTest {

    @After
    public void tearDown() {
        // Only the two server tests set this property; clearing it keeps later tests from calling
        // the server by accident.
        System.clearProperty("api.base.url");
        // This runs after every test, so it also nulls the wallet the app registered for the
        // second test.
        ConfigurationReader.instance.walletService = null;
        ConfigurationReader.instance.featureFlags = null;
    }

    @Test
    public void theFuelCardRowLeadsToTheFuelCardFormWhoseFinishSendsTheUpdate() throws Exception {
        // The base URL is set before any screen opens, so the gateway calls the flow makes go to
        // this server.
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        SharedStubServer.signIn();
        PaymentInstrumentsDetails data = new PaymentInstrumentsDetails();
        data.setAccountUri("fuel-9");
        // The account and network type URIs mark this record as a fuel card, which the test relies
        // on for the TPIN field to lead to FuelCardFragment.
        data.setPaymentAccountTypeUri("paydiant:payment-account-management.accounttype#Fuel");
        data.setPaymentNetworkTypeUri("paydiant:payment-account-management.networktype#BPPlus");
        data.setAdditionalData(new ArrayList<>(Collections.singletonList(new AdditionalData("MASKED_CARD_NUMBER", "**************1234"))));
        PayloadResponse card = new PayloadResponse();
        card.setPaymentAccountData(data);
        card.setCardType("Fuel_BPPlus");
        card.setNickname("Van");
        // The same expiry appears in three shapes: stored as "01/08/2030", shown on the form as
        // "08/30", and sent in the update as "08-2030".
        card.setExpiryDate("01/08/2030");
        card.setCreditCardUri("fuel-9");
        // Unlike the proxy in EditCardRepositoryTest, this one returns null for any method it does
        // not name. A proxied method with a primitive return type would then throw
        // NullPointerException rather than fail with the method's name.
        ConfigurationReader.instance.walletService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getUnsupportedPaymentMethods": return new LDUnsupportedPaymentMethodsResponse();
                        case "arePaymentCardsSet": return true;
                        case "getPaymentCards": return Collections.singletonList(card);
                        // Single.just emits at once on subscribe, so the instrument reload
                        // completes immediately with an empty list while getPaymentCards still
                        // supplies the card.
                        case "loadPaymentInstruments": return Single.just(new Payload.PaymentInstruments(Collections.emptyList()));
                        case "getPaymentMethodStatus": return UnsupportedPaymentStatus.AVAILABLE;
                        case "hasBillingDetails": return true;
                        case "isChatbotEnabled": return false;
                        default: return null;
                    }
                });
        // Every flag query answers false, so the flow runs with all switches off.
        ConfigurationReader.instance.featureFlags = (FeatureFlagService) Proxy.newProxyInstance(
                FeatureFlagService.class.getClassLoader(), new Class<?>[]{FeatureFlagService.class},
                (proxy, method, args) -> false);
        LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();
        Fragment screen = MoreMenuTest.clickRow(activity, R.id.payment_methods);
        // Idling the main looper runs the posted fragment transaction, so the payment methods view
        // exists before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.requireView().findViewById(R.id.my_recycler_view);
        // A RecyclerView creates its row views during layout, so without this measure and layout
        // into a 1000 by 2000 box, getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The first row is the proxy's only card.
        list.getChildAt(0).findViewById(R.id.list_row_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof EditCardFragment);
        // On the edit card screen, clicking the TPIN field is the step that moves on to
        // FuelCardFragment.
        activity.getCurrentFragment().requireView().findViewById(R.id.tpin_edit_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment form = activity.getCurrentFragment();
        assertTrue(form instanceof FuelCardFragment);
        // "01/08/2030" is shown as month/two-digit year: "08/30".
        assertEquals("08/30", ((TextView) form.requireView().findViewById(R.id.expiry_date_edit_text)).getText().toString());
        ((CompoundButton) form.requireView().findViewById(R.id.tpin_toggle)).setChecked(true);
        ((TextView) form.requireView().findViewById(R.id.tpin_edit_text)).setText("123456");
        // Finish does not update the server before returning, so the loops below wait for the
        // result.
        form.requireView().findViewById(R.id.finish_button).performClick();

        String stored = null;
        // The loop makes at most 100 passes, 50 ms apart, about 5 seconds in all. Each pass idles
        // the looper so callbacks run, then asks the server, and get returns null until a body is
        // stored.
        for (int i = 0; i < 100 && stored == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // The stored document's path ends with the card's URI, "fuel-9".
            stored = get(baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/wallet/payment-instruments/fuel-9");
        }
        // Both sides are compared as parsed JSON, so whitespace and key order inside each object
        // do not matter, but the order of the three cardDetails entries does. The expiry is sent
        // as month-year, "08-2030".
        assertEquals(JsonParser.parseString("{\"cardDetails\":[{\"key\":\"NICK_NAME\",\"value\":\"Van\"},"
                        + "{\"key\":\"EXPIRY_DATE\",\"value\":\"08-2030\"},{\"key\":\"TPIN\",\"value\":\"123456\"}]}"),
                JsonParser.parseString(stored));
        // This is the same 5-second poll, waiting this time for the dialog that reports the
        // gateway's answer.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Your fuel card details have been updated.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** With the wallet the app registers: the edited card's new expiry reaches the list the payment methods reload. */
    @Test
    public void backOnThePaymentMethodsTheEditedFuelCardIsListedWithItsNewExpiry() throws Exception {
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        SharedStubServer.signIn();
        String path = baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/wallet/payment-instruments";
        // The server is seeded with one active fuel card whose nickname is "Van" and whose expiry
        // is "01/08/2030"; the PUT must answer 200 before any screen opens.
        assertEquals(200, SharedStubServer.send(path, "PUT", "[{\"accountUri\":\"fuel-9\",\"paymentAccountState\":\"ACTIVE\","
                + "\"paymentAccountTypeUri\":\"paydiant:payment-account-management.accounttype#Fuel\","
                + "\"paymentNetworkTypeUri\":\"paydiant:payment-account-management.networktype#BPPlus\",\"additionalData\":["
                + "{\"key\":\"MASKED_CARD_NUMBER\",\"value\":\"**************1234\"},{\"key\":\"NICK_NAME\",\"value\":\"Van\"},"
                + "{\"key\":\"EXPIRY_DATE\",\"value\":\"01/08/2030\"}]}]"));
        // The finally block runs even when an assertion fails, so the seeded document and the
        // cached wallet state never carry over to later tests.
        try {
            LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();
            TestNetwork.goOnline(activity);
            MoreMenuTest.clickRow(activity, R.id.payment_methods);
            // rows waits until the app's wallet has loaded the seeded card before the row is
            // clicked.
            rows(activity, "Van (default)").getChildAt(0).findViewById(R.id.list_row_parent).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            activity.getCurrentFragment().requireView().findViewById(R.id.tpin_edit_text).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View form = activity.getCurrentFragment().requireView();
            ((TextView) form.findViewById(R.id.expiry_date_edit_text)).setText("11/28");
            form.findViewById(R.id.finish_button).performClick();
            for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The result dialog is dismissed first, so the back presses reach the fragments rather
            // than the dialog.
            ShadowDialog.getLatestDialog().dismiss();
            // Two back presses leave FuelCardFragment, then the edit card screen, and return to
            // the payment methods list.
            activity.getOnBackPressedDispatcher().onBackPressed();
            activity.getOnBackPressedDispatcher().onBackPressed();
            // Waiting for the row again gives the reloaded list time to arrive before the wallet
            // is read.
            rows(activity, "Van (default)");
            ConversationService wallet = ConfigurationReader.instance.walletService;
            // The app's wallet is read directly through the shared reader, and the edited expiry
            // is expected in day/month/year form.
            assertEquals("01/11/2028", wallet.getPaymentCards().get(0).getExpiryDate());
        } finally {
            // Deleting the seeded document leaves the server empty for other tests.
            SharedStubServer.send(path, "DELETE", null);
            // WalletRepository is a process-wide singleton, so its cards, selection, instruments
            // and loaded flag are all reset. A later test then starts with nothing cached and with
            // the instruments marked as not loaded.
            WalletRepository wallet = WalletRepository.getInstance();
            wallet.clearPaymentCards();
            wallet.clearSelectedCard();
            wallet.paymentInstruments = null;
            wallet.paymentInstrumentsLoaded = false;
        }
    }

    /** The payment methods list once its first row shows this text. */
    private static RecyclerView rows(LocationPermissionFragmentTest.HostActivity activity, String first) throws Exception {
        // This makes up to 100 passes, 50 ms apart, re-finding the list on each pass because the
        // current fragment can change. The text is empty while the list has no rows. After the
        // loop, assertEquals fails if the wanted text never appeared, and otherwise the last list
        // found is returned. If first is empty, the loop never runs and null is returned.
        RecyclerView list = null;
        String text = "";
        for (int i = 0; i < 100 && !text.equals(first); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.getCurrentFragment().requireView().findViewById(R.id.my_recycler_view);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            text = list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.credit_card_text_view)).getText().toString();
        }
        assertEquals(first, text);
        return list;
    }

    @Test
    public void anExpiredDateOrAShortTpinKeepsFinishOff() {
        // This test uses only a bare host activity and the shared navigator, with no server and no
        // wallet.
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        FuelCard card = new FuelCard();
        // A FuelCard holds its expiry in the form's month/two-digit-year shape, not the
        // day/month/year shape of the wallet record.
        card.setExpiryDate("08/30");
        ConfigurationReader.instance.navigator.navigate(FuelCardFragment.newInstance(card), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();
        View form = activity.getCurrentFragment().requireView();
        // With a future expiry and the TPIN switched off, Finish starts enabled.
        assertTrue(form.findViewById(R.id.finish_button).isEnabled());
        ((TextView) form.findViewById(R.id.expiry_date_edit_text)).setText("01/20");
        // A month already past, "01/20", turns Finish off as soon as the text changes.
        assertFalse(form.findViewById(R.id.finish_button).isEnabled());
        ((TextView) form.findViewById(R.id.expiry_date_edit_text)).setText("08/30");
        ((CompoundButton) form.findViewById(R.id.tpin_toggle)).setChecked(true);
        ((TextView) form.findViewById(R.id.tpin_edit_text)).setText("12345");
        // Even with a valid expiry restored, a five-digit TPIN with the switch on keeps Finish
        // off, whereas the six-digit TPIN in the first test went through.
        assertFalse(form.findViewById(R.id.finish_button).isEnabled());
    }

    @Test
    public void aFuelCardCarriedThroughAParcelKeepsItsCardFieldsAndTpin() {
        FuelCard card = new FuelCard();
        card.setCardNumber("**************1234");
        card.setExpiryDate("08/30");
        card.setNickname("Van");
        card.setCreditCardUri("fuel-9");
        card.setTpin("1234");
        Parcel parcel = Parcel.obtain();
        // After writing, the parcel's position is at the end of the data, so it must be rewound to
        // 0 before CREATOR reads it back. recycle returns the parcel to Android's pool once the
        // copy exists.
        card.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FuelCard copy = FuelCard.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("**************1234", copy.getCardNumber());
        assertEquals("08/30", copy.getExpiryDate());
        assertEquals("Van", copy.getNickname());
        assertEquals("fuel-9", copy.getCreditCardUri());
        assertEquals("1234", copy.getTpin());
    }

    /** The stand-in server's stored document at url, or null while none is stored. */
    private static String get(String url) throws Exception {
        // Any status other than 200 returns null, so the polling loop keeps trying, while a
        // connection failure throws out of the test. The body is read in full as UTF-8, and the
        // connection is closed in finally on every path.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
