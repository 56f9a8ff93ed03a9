/*
 * Opens a card's edit screen the way the payment methods screen does and checks what it shows and
 * where its actions go. setUp points api.base.url at SharedStubServer and signs in. It also gives
 * ConfigurationReader.instance a proxy wallet service that returns one card, and a flag service
 * that answers false to every call. openEditScreen shows the screen through the navigator with a
 * proxy listener that logs each call. Save is checked by polling the server for the stored card,
 * and remove and set-as-default are checked through the listener log.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.bp.mobile.bpme.commonlibrary.api.model.AdditionalData;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.uk.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A card tapped on the payment methods screen opens its edit screen (BaseEditCardFragment.newInstance,
 * as openPage3DS opens it), which shows the wallet's card; Save sends the new nickname to the wallet
 * gateway through EditCardRepository, and removal and set-as-default go back to the list's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class EditCardFromPaymentMethodsTest {

    /**
     * One entry per listener call, written as method name, nickname and second argument, in the
     * order the calls arrive.
     */
    private final List<String> listenerCalls = new ArrayList<>();
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        // Kept so that the Save test can read the stored card back from the same server.
        baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        SharedStubServer.signIn();
        PaymentInstrumentsDetails data = new PaymentInstrumentsDetails();
        data.setAccountUri("acc-7");
        // The screen shows the value of this MASKED_CARD_NUMBER entry as the card number.
        data.setAdditionalData(new ArrayList<>(Collections.singletonList(new AdditionalData("MASKED_CARD_NUMBER", "************4242"))));
        PayloadResponse card = new PayloadResponse();
        card.setPaymentAccountData(data);
        card.setNickname("Everyday");
        // Stored as day/month/year; the screen shows month and two-digit year, so 01/08/2030
        // appears as 08/30.
        card.setExpiryDate("01/08/2030");
        card.setCreditCardUri("acc-7");
        // Only getPaymentCards is answered, with the single card; any other method throws
        // UnsupportedOperationException with its name, so an unexpected call fails the test.
        ConfigurationReader.instance.walletService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getPaymentCards")) {
                        return Collections.singletonList(card);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        // The card editing switch is off (nothing registers the flags yet): Save is the button shown.
        ConfigurationReader.instance.featureFlags = (FeatureFlagService) Proxy.newProxyInstance(
                FeatureFlagService.class.getClassLoader(), new Class<?>[]{FeatureFlagService.class},
                (proxy, method, args) -> false);
    }

    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
        // Both overrides sit on the shared ConfigurationReader.instance, so they are removed to
        // keep them out of later tests.
        ConfigurationReader.instance.walletService = null;
        ConfigurationReader.instance.featureFlags = null;
    }

    /** The edit screen of the first card, opened as the payment methods screen opens it, with its listener. */
    private EditCardFragment openEditScreen() {
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        // The device is online (Save checks the connection first).
        TestNetwork.goOnline(activity);
        // Index 0 selects the first card the wallet service returns, which here is the only one.
        EditCardFragment screen = BaseEditCardFragment.newInstance(0, false, true);
        screen.setListener((PayloadListener) Proxy.newProxyInstance(
                PayloadListener.class.getClassLoader(), new Class<?>[]{PayloadListener.class},
                (proxy, method, args) -> {
                    // Every listener method is taken to have a PayloadResponse as its first
                    // argument; returning null suits methods with no result.
                    listenerCalls.add(method.getName() + " " + ((PayloadResponse) args[0]).getNickname() + " " + args[1]);
                    return null;
                }));
        // Opening the screen through the navigator and then idling the main looper commits the
        // transaction, so the screen is the activity's current fragment.
        ConfigurationReader.instance.navigator.openFragment(screen, true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() == screen);
        return screen;
    }

    private static String text(EditCardFragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void theScreenShowsTheCardAndSaveSendsTheNicknameToTheWallet() throws Exception {
        EditCardFragment screen = openEditScreen();
        assertEquals("************4242", text(screen, R.id.card_number_text_view));
        assertEquals("Everyday", text(screen, R.id.nickname_edit_text));
        assertEquals("08/30", text(screen, R.id.expiry_date_edit_text));

        ((TextView) screen.requireView().findViewById(R.id.nickname_edit_text)).setText("Home");
        screen.requireView().findViewById(R.id.save_button).performClick();

        // Save's request finishes off the main thread. The loop polls up to 100 times, 50 ms apart
        // (about five seconds in all), and idles the main looper each time until the server holds
        // the document for acc-7.
        String stored = null;
        for (int i = 0; i < 100 && stored == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            stored = get(baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/wallet/payment-instruments/acc-7");
        }
        // The stored document carries the nickname as the first cardDetails entry, with key
        // NICK_NAME and the new value.
        JsonObject detail = JsonParser.parseString(stored).getAsJsonObject().getAsJsonArray("cardDetails").get(0).getAsJsonObject();
        assertEquals("NICK_NAME", detail.get("key").getAsString());
        assertEquals("Home", detail.get("value").getAsString());
    }

    @Test
    public void removeAndSetAsDefaultGoBackToThePaymentMethodsList() {
        EditCardFragment screen = openEditScreen();
        screen.requireView().findViewById(R.id.fuel_card_delete_text_view).performClick();
        screen.requireView().findViewById(R.id.fuel_card_set_as_primary).performClick();
        // Remove reports the card with true and set-as-default with 0, each as a listener call
        // with the card's nickname.
        assertEquals(List.of("onRemoveCard Everyday true", "onSetDefaultCard Everyday 0"), listenerCalls);
    }

    /** The stand-in server's stored document at url, or null while none is stored. */
    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 is read as nothing stored yet, so the polling loop tries
            // again.
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on both the early-return path and the read path, so each poll closes its
            // connection.
            connection.disconnect();
        }
    }
}
