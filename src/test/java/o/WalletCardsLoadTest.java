/*
 * Checks payment-instrument loading, renaming and deleting against the shared stub server, which
 * serveInstruments fills with one card. tearDown sends DELETE to the same path, clears the
 * api.base.url property and resets the WalletRepository singleton's cards, selected card and
 * loaded flag, so no test sees another's state. Asynchronous steps are awaited by polling: up to
 * 100 rounds of 50 ms, idling the main looper each round, until the awaited value shows up. Hosts
 * and menu helpers come from LocationPermissionFragmentTest and MoreMenuTest.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;

import app.AccountFragment;

/**
 * With the wallet the app registers: the More menu's payment row loads the payment instruments
 * from the wallet API and lists the card it sends (its details come as additionalData).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletCardsLoadTest {
    /**
     * One ACTIVE card whose additionalData gives a masked number, the nickname "Everyday" and an
     * expiry date.
     */
    private static final String INSTRUMENTS = "[{\"accountUri\":\"acc#9\",\"paymentAccountState\":\"ACTIVE\","
            + "\"paymentAccountTypeUri\":\"paydiant:payment-account-management.accounttype#Credit\","
            + "\"paymentNetworkTypeUri\":\"paydiant:payment-account-management.networktype#Visa\",\"additionalData\":["
            + "{\"key\":\"MASKED_CARD_NUMBER\",\"value\":\"************4242\"},{\"key\":\"NICK_NAME\",\"value\":\"Everyday\"},"
            + "{\"key\":\"EXPIRY_DATE\",\"value\":\"01/08/2030\"}]}]";

    /**
     * Appended to the stub's base URL, both to serve the list and to clear it.
     */
    private static final String PATH = "gateway.example/cep-wallet/proxy/v1/v1/wallet/payment-instruments";

    @After
    public void tearDown() throws Exception {
        // Clears what serveInstruments stored, so the next test starts with no list on the stub.
        SharedStubServer.send(SharedStubServer.baseUrl() + PATH, "DELETE", null);
        System.clearProperty("api.base.url");
        WalletRepository wallet = WalletRepository.getInstance();
        wallet.clearPaymentCards();
        wallet.clearSelectedCard();
        // The list and its loaded flag are fields of the singleton, so both are reset by hand.
        wallet.paymentInstruments = null;
        wallet.paymentInstrumentsLoaded = false;
    }

    /** The wallet API of the stand-in server holds one card, for the signed-in user. */
    private static void serveInstruments() throws Exception {
        String baseUrl = SharedStubServer.baseUrl();
        // Sets the api.base.url system property to the stub's base URL; tearDown clears it.
        System.setProperty("api.base.url", baseUrl);
        SharedStubServer.signIn();
        // The list must be stored, with a 200 answer, before any screen asks for it.
        assertEquals(200, SharedStubServer.send(baseUrl + PATH, "PUT", INSTRUMENTS));
    }

    @Test
    public void thePaymentRowListsTheCardTheWalletApiSends() throws Exception {
        serveInstruments();
        LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();
        Fragment screen = MoreMenuTest.clickRow(activity, R.id.payment_methods);
        RecyclerView list = screen.requireView().findViewById(R.id.my_recycler_view);
        // The account screen's own load may still be running: wait until the last answer is bound.
        String text = "";
        // At most 100 rounds of 50 ms, about five seconds, ending early once the expected row text
        // shows.
        for (int i = 0; i < 100 && !text.equals("Everyday (default)"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // RecyclerView creates its rows only during layout, so it is measured and laid out by
            // hand each round.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            // An empty list reads as "", which keeps the loop going.
            text = list.getChildCount() == 0 ? ""
                    : ((TextView) list.getChildAt(0).findViewById(R.id.credit_card_text_view)).getText().toString();
        }
        // The nickname is followed by "(default)" in the row text.
        assertEquals("Everyday (default)", text);
    }

    /** With no card selected, the card update check finds no card to update and tells the listener nothing. */
    @Test
    public void theCardUpdateCheckWithNoCardSelectedFindsNothingToUpdate() {
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        List<CardUpdateState> told = new java.util.ArrayList<>();
        // Every state the notifier sends is recorded, so an empty list proves nothing was sent.
        CardUpdateNotifier.getInstance().listener = told::add;
        // The listener lives on a singleton, so finally clears it even when an assertion fails.
        try {
            PayloadResponse card = new PayloadResponse();
            // Only the card URI is set, and no card is selected in the wallet.
            card.setCreditCardUri("acc#9");
            assertFalse(ConfigurationReader.instance.walletService.notifyIfCardNeedsUpdate(activity, card));
            assertEquals(Collections.emptyList(), told);
        } finally {
            CardUpdateNotifier.getInstance().listener = null;
        }
    }

    /** A wallet with no cards makes the account screen fetch the payment instruments again. */
    @Test
    public void theAccountScreenFetchesAnEmptyCardListAgain() throws Exception {
        serveInstruments();
        // An empty, non-null card list, the case in which the account screen is expected to fetch
        // again.
        WalletRepository.getInstance().paymentCards = Collections.emptyList();
        // setup also installs ConfigurationReader.instance, which the next line uses to navigate.
        Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup();
        ConfigurationReader.instance.navigator.navigate(AccountFragment.newInstance(false), true, false, TransitionType.NONE);
        // Polls until the repository holds a fetched list, at most about five seconds.
        for (int i = 0; i < 100 && WalletRepository.getInstance().paymentInstruments == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(WalletRepository.getInstance().paymentInstruments);
    }

    /** On the stand-in server: the card's new nickname, then its removal, reach the list a reload reads. */
    @Test
    public void aReloadShowsTheRenamedCardThenNoneOnceItIsDeleted() throws Exception {
        serveInstruments();
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        ConversationService wallet = ConfigurationReader.instance.walletService;
        EditCardRepository edit = new EditCardRepository(activity);
        // blockingGet waits for the load, so getPaymentInstruments reads the stub's current list.
        wallet.loadPaymentInstruments(activity).blockingGet();
        PayloadResponse card = new PayloadResponse();
        // Wraps the first loaded instrument so the edit repository can take its account URI from
        // it.
        card.setPaymentAccountData(wallet.getPaymentInstruments().get(0));
        // Sends the rename to the stub and waits for the answer before reloading.
        edit.updateCard(edit.getPaymentAccountUri(card), edit.buildUpdateRequest("Weekend", card)).blockingGet();
        wallet.loadPaymentInstruments(activity).blockingGet();
        List<PaymentInstrumentsDetails> cards = wallet.getPaymentInstruments();
        // Picks the NICK_NAME entry out of the reloaded card's additionalData.
        assertEquals("Weekend", cards.get(0).getAdditionalData().stream()
                .filter(data -> data.key.equals("NICK_NAME")).findFirst().get().value);

        // null until the delete answers, so the loop below can tell "no answer yet" from false.
        Boolean[] deleted = new Boolean[1];
        // The subscription is asynchronous, so the result is awaited by idling the main looper.
        wallet.deletePaymentInstrument(activity, "acc#9").subscribe(done -> deleted[0] = done);
        for (int i = 0; i < 100 && deleted[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.TRUE, deleted[0]);
        wallet.loadPaymentInstruments(activity).blockingGet();
        // A reload after the delete must find no cards left on the stub.
        assertEquals(0, wallet.getPaymentInstruments().size());
    }
}
