/*
 * Exercises PaymentManager under Robolectric: the network read from card numbers, the account
 * fields of an add-card request, how HTTP errors are classed, and a pre-authorization call against
 * the shared stub server. Before each test, a stub card-network manager with 3-D Secure off and a
 * save that never completes replaces the shared one. After each test, the saved manager is put
 * back and the API base URL property is cleared.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.bp.mobile.bpme.mbasslibrary.model.AddCreditCardRequest;
import com.bp.mobile.bpme.mbasslibrary.model.AdditionalData;
import com.bp.mobile.bpme.mbasslibrary.model.AdditionalInfo;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.PreAuthorizeRequest;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.ErrorDetails;
import com.bp.mobile.bpme.mbasslibrary.model.ErrorResponse;
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError;

import io.reactivex.Single;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * The payment manager's card rules: the card network read from the number, the add-card
 * request it builds (nickname fallback, postcode, nonce, Kount session) and the invalid-card error.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentManagerTest {
    /**
     * Whatever manager the shared configuration held before, kept so restore can put it back,
     * since ConfigurationReader.instance outlives each test.
     */
    private CardNetworkManager savedNetworkManager;

    @Before
    public void noThreeDSecure() {
        // The configuration is created only when no earlier test left one, so existing settings
        // are kept.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        savedNetworkManager = ConfigurationReader.instance.networkManager;
        // No card-network manager is built yet; this one answers only the 3-D Secure switch.
        ConfigurationReader.instance.networkManager = new CardNetworkManager() {
            public boolean is3DsEnabled() { return false; }
            // Never emits, so a card save started during a test neither succeeds nor fails.
            public Single<Object> saveCard(Context context) { return Single.never(); }
            public void storeKountSessionId(Context context) { }
            public void storeUatpData() { }
        };
    }

    @After
    public void restore() {
        ConfigurationReader.instance.networkManager = savedNetworkManager;
        System.clearProperty("api.base.url");
    }

    @Test
    public void preAuthorizationPostsTheRequestToThePaymentGateway() throws Exception {
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        Context context = RuntimeEnvironment.getApplication();
        ConfigurationReader.instance.provider = new WeakReference<>(context);
        SharedStubServer.signIn();
        PreAuthorizeRequest request = new PreAuthorizeRequest(new java.util.ArrayList<>(Arrays.asList(
                new AdditionalInfo("AMOUNT", "20.00"), new AdditionalInfo("CURRENCY_CODE", "GBP"))));

        // blockingGet waits until the call to the stub server has finished.
        Result result = new PaymentManager(context).preAuthorize(request, "Bearer token").blockingGet();

        assertTrue(String.valueOf(result), result instanceof Payload.PreAuthorize);
        // Reads the same gateway path back and expects both key/value pairs of the request in the
        // returned text.
        try (InputStream in = new URL(baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/payments/pre-authorize").openStream()) {
            String stored = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(stored, stored.contains("\"key\":\"AMOUNT\",\"value\":\"20.00\""));
            assertTrue(stored, stored.contains("\"key\":\"CURRENCY_CODE\",\"value\":\"GBP\""));
        }
    }

    @Test
    public void cardNetworkComesFromTheLeadingDigits() {
        PaymentManager manager = new PaymentManager(RuntimeEnvironment.getApplication());
        // Spaces inside the number are accepted; a 2221 prefix gives the same type as a 5555
        // number, and a 6011 number gives the empty string.
        assertEquals("Credit_Visa", manager.getNetworkType("4111 1111 1111 1111"));
        assertEquals("Credit_AMEX", manager.getNetworkType("371449635398431"));
        assertEquals("Credit_Master", manager.getNetworkType("5555555555554444"));
        assertEquals("Credit_Master", manager.getNetworkType("2221000000000009"));
        assertEquals("", manager.getNetworkType("6011111111111117"));
        // A number too short to classify and a null both give the empty string instead of
        // throwing.
        assertEquals("", manager.getNetworkType("411"));
        assertEquals("", manager.getNetworkType(null));
    }

    @Test
    public void addCardRequestCarriesTheFormFieldsThenNonceThenKountSession() {
        PaymentManager manager = new PaymentManager(RuntimeEnvironment.getApplication());
        PayloadResponse card = new PayloadResponse();
        card.setCardNumber("5555555555554444");
        // An empty nickname falls back to "Card " plus the last four digits, here "Card 4444".
        card.setNickname("");
        card.setPostalCode("SW1A 1AA");

        // Only the fields named in the set are added, nickname before postcode, and the nonce and
        // session id follow; the session id passed as abc appears as YWJj, not as given.
        AddCreditCardRequest request = manager.buildAddCardRequest(card,
                new HashSet<>(Arrays.asList("NICK_NAME", "ZIP_CODE")), "abc", "nonce-1");

        assertEquals("Credit_Master", request.getNetworkType());
        List<AdditionalData> account = request.getAccount();
        assertEquals(Arrays.asList(
                new AdditionalData("NICK_NAME", "Card 4444"),
                new AdditionalData("ZIP_CODE", "SW1A 1AA"),
                new AdditionalData("PAYMENT_METHOD_NONCE", "nonce-1"),
                new AdditionalData("KOUNT_SESSION_ID", "YWJj")), account);

        card.setNickname("Work card");
        // With a null session id the session field is left out, and a non-empty nickname is kept
        // as typed.
        account = manager.buildAddCardRequest(card, Collections.singleton("NICK_NAME"), null, "n").getAccount();
        assertEquals(Arrays.asList(new AdditionalData("NICK_NAME", "Work card"),
                new AdditionalData("PAYMENT_METHOD_NONCE", "n")), account);
    }

    @Test
    public void onlyCode797WithBadRequestIsAnInvalidCard() {
        PaymentManager manager = new PaymentManager(RuntimeEnvironment.getApplication());
        // Code 797 counts as an invalid card only with status 400; the same body under 500, or a
        // 400 with an empty error response, does not.
        ErrorResponse invalid = new ErrorResponse(Collections.singletonList(new ErrorDetails("797", "", "")));
        assertTrue(manager.isInvalidCardError(new ResponseError.HttpError(400, "", invalid)));
        assertFalse(manager.isInvalidCardError(new ResponseError.HttpError(500, "", invalid)));
        assertFalse(manager.isInvalidCardError(new ResponseError.HttpError(400, "", new ErrorResponse())));
        // A 409 counts as a conflict even with no error body.
        assertTrue(manager.isConflictError(new ResponseError.HttpError(409, "", null)));
    }
}
