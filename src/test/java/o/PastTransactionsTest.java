/*
 * Runs the transaction history end to end under Robolectric against a shared stub HTTP server.
 * Receipts are stored on the server with PUT, the More menu is opened through the navigator, and
 * its transactions row is clicked. setUp points the API base URL at the server, signs in, clears
 * the purchase cache and installs a proxy wallet service; tearDown clears those and the other
 * static singletons the tests touch. openHistory polls until the list shows both stored locations.
 * The second test then taps a row and checks that its details screen shows the rating kept for
 * that receipt's reference.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.PastTransactionsFragment;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import com.bp.mobile.bpme.uk.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The More menu's transactions row opens the history, which lists the receipts the wallet gateway holds. */
@RunWith(RobolectricTestRunner.class)
public class PastTransactionsTest {
    /**
     * Receipt JSON template with five %s slots, in order: location name, paid amount, reference
     * id, subtotal and total. The second test keys its stored rating on the reference id.
     */
    static final String RECEIPT = "{\"acceptancePartner\":{\"acceptanceLocation\":{\"name\":\"%s\",\"address1\":\"1 High St\"}},"
            + "\"paymentResults\":[{\"paymentInstrument\":{\"maskedCardNumber\":\"****1111\",\"paymentTender\":{"
            + "\"paymentAccountType\":{\"paymentAccountTypeUri\":\"paydiant:payment-account-management.accounttype#Credit\"},\"paymentAccountNetworkType\":{\"paymentAccountNetworkTypeUri\":\"paydiant:payment-account-management.networktype#Visa\"}}},"
            + "\"currencyCode\":\"GBP\",\"paidOrRefundAmount\":%s,\"mobileReceivedPaymentProcessedMetaData\":[]}],"
            + "\"receiptType\":\"FUEL\",\"paydiantReferenceId\":\"%s\",\"subTotal\":%s,\"terminalId\":\"t1\",\"totalAmount\":%s,"
            + "\"transactionTime\":\"2026-12-01 10:30:00\",\"cashierId\":\"7\"}";

    private String receiptsUrl;

    @Before
    public void setUp() throws Exception {
        String baseUrl = SharedStubServer.baseUrl();
        // A system property, so the app's API client is aimed at the stub server; tearDown clears
        // it.
        System.setProperty("api.base.url", baseUrl);
        receiptsUrl = baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/wallet/receipts";
        Context context = RuntimeEnvironment.getApplication();
        // Held through a WeakReference, so the application context supplied here is what keeps it
        // reachable.
        ConfigurationReader.instance.provider = new WeakReference<>(context);
        SharedStubServer.signIn();
        // Cleared both here and in tearDown, so no purchase data carries from one test to the
        // next.
        PurchaseCache.instance = null;
        // The wallet (not in the build) answers its transaction-history flags and the More menu's chatbot switch: all off.
        ConfigurationReader.instance.walletService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> {
                    if (method.getName().startsWith("isTransactionHistory") || method.getName().equals("isChatbotEnabled")) {
                        return false;
                    }
                    // Any other wallet call fails with its method name, so an unexpected
                    // dependency shows up in the failure message.
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
        ConfigurationReader.instance.walletService = null;
        ConfigurationReader.instance.rewardsFeature = null;
        PurchaseCache.instance = null;
        FeedbackKeys.instance = null;
        DetailItemsFactory.instance = null;
    }

    /** Opens the history from the More menu and waits until it lists the two stored receipts. */
    private static LocationPermissionFragmentTest.HostActivity openHistory(String receiptsUrl) throws Exception {
        // The server must answer 200 to the PUT. Two receipts are stored in this order: Kings
        // Cross for 42.5 with ref-1, and Leeds Road for 10 with ref-2.
        assertEquals(200, SharedStubServer.send(receiptsUrl, "PUT", "[" + String.format(RECEIPT, "Kings Cross", "42.5", "ref-1", "42.5", "42.5") + ","
                + String.format(RECEIPT, "Leeds Road", "10", "ref-2", "10", "10") + "]"));
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        // As in MoreMenuTest: the app has its rewards feature (the banner needs the signed-in host's banner area).
        ConfigurationReader.instance.rewardsFeature = () -> { };
        // Opens the More menu in the host activity; idling the looper makes its fragment current
        // before the row is looked up.
        ConfigurationReader.instance.navigator.navigate(EventBus.createAudience(), false, false, TransitionType.NONE);
        shadowOf(Looper.getMainLooper()).idle();

        // The click goes to the inner item view of the transactions row, not to the row container.
        activity.getCurrentFragment().requireView().findViewById(R.id.bpme_transactions).findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof PastTransactionsFragment);

        RecyclerView list = activity.getCurrentFragment().requireView().findViewById(R.id.past_purchases_recycler_view);
        List<String> places = new ArrayList<>();
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, because the receipts arrive
        // from the server off the main thread. Each pass idles the looper and forces a 1080x1920
        // measure and layout so the RecyclerView creates its rows, then rebuilds the list of
        // location texts from scratch.
        for (int i = 0; i < 200 && places.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            places.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView place = list.getChildAt(c).findViewById(R.id.transaction_location_text);
                if (place != null) {
                    places.add(place.getText().toString());
                }
            }
        }
        // The list must show the receipts in the order they were stored.
        assertEquals(List.of("Kings Cross", "Leeds Road"), places);
        return activity;
    }

    @Test
    public void theTransactionsRowListsTheStoredReceipts() throws Exception {
        openHistory(receiptsUrl);
    }

    /** A tapped receipt opens its details screen, whose feedback section is that transaction's. */
    @Test
    public void aTappedReceiptOpensItsDetails() throws Exception {
        // Set before the history opens, so the rating for ref-2 is already in place when the
        // details screen is built.
        FeedbackKeys.instance = new FeedbackKeys();
        FeedbackKeys.instance.transactionRatings.put("ref-2", 3);
        LocationPermissionFragmentTest.HostActivity activity = openHistory(receiptsUrl);

        RecyclerView list = activity.getCurrentFragment().requireView().findViewById(R.id.past_purchases_recycler_view);
        // Child 1 is the Leeds Road receipt, ref-2, given the order openHistory already checked.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getCurrentFragment() instanceof TransactionDetailsFragment);
        LinearLayout sections = activity.getCurrentFragment().requireView().findViewById(R.id.dynamic_content_container);
        SimpleRatingBar stars = sections.findViewById(R.id.rating_bar);
        // Three stars shows that the details screen used the rating keyed by this receipt's
        // reference.
        assertEquals(3f, stars.getRating(), 0f);
    }
}
