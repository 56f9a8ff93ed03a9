/*
 * Checks that the wallet registered in ConfigurationReader serves the purchase history. setUp
 * points the REST clients at the shared stub server, signs a user in and stores one receipt there.
 * The test then opens the audience screen, taps its transactions item, waits for the history list
 * to fill and taps the first row to reach the details screen. api.base.url must be set before any
 * client first reads it, because the clients keep the first value for the rest of the run.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.PastTransactionsFragment;

import com.bp.mobile.bpme.uk.R;

import java.lang.ref.WeakReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet the app registers (WalletRepository) answers the history's flags: a tapped receipt opens the classic details screen. */
@RunWith(RobolectricTestRunner.class)
public class WalletServiceTest {
    /**
     * A format string with five placeholders, in this order: location name, paid amount, reference
     * id, subtotal and total.
     */
    private static final String RECEIPT = "{\"acceptancePartner\":{\"acceptanceLocation\":{\"name\":\"%s\",\"address1\":\"1 High St\"}},"
            + "\"paymentResults\":[{\"paymentInstrument\":{\"maskedCardNumber\":\"****1111\",\"paymentTender\":{"
            + "\"paymentAccountType\":{\"paymentAccountTypeUri\":\"paydiant:payment-account-management.accounttype#Credit\"},\"paymentAccountNetworkType\":{\"paymentAccountNetworkTypeUri\":\"paydiant:payment-account-management.networktype#Visa\"}}},"
            + "\"currencyCode\":\"GBP\",\"paidOrRefundAmount\":%s,\"mobileReceivedPaymentProcessedMetaData\":[]}],"
            + "\"receiptType\":\"FUEL\",\"paydiantReferenceId\":\"%s\",\"subTotal\":%s,\"terminalId\":\"t1\",\"totalAmount\":%s,"
            + "\"transactionTime\":\"2026-12-01 10:30:00\",\"cashierId\":\"7\"}";


    @Before
    public void setUp() throws Exception {
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        Context context = RuntimeEnvironment.getApplication();
        ConfigurationReader.instance.provider = new WeakReference<>(context);
        SharedStubServer.signIn();
        // Cleared so no purchases left by an earlier test in the same run remain.
        PurchaseCache.instance = null;
        // The receipt was rated already, so its details ask the feedback service nothing.
        FeedbackKeys.instance = new FeedbackKeys();
        // The key is the reference id that is formatted into the receipt below, so the rating
        // belongs to that receipt.
        FeedbackKeys.instance.transactionRatings.put("ref-1", 3);
        // Stores the receipt list on the stub server before any screen asks for it; a status other
        // than 200 fails setup.
        assertEquals(200, SharedStubServer.send(baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/wallet/receipts", "PUT",
                "[" + String.format(RECEIPT, "Kings Cross", "42.5", "ref-1", "42.5", "42.5") + "]"));
    }

    /**
     * Puts the shared statics back to null so later tests start fresh; the stub server stays up
     * for them.
     */
    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
        ConfigurationReader.instance.rewardsFeature = null;
        PurchaseCache.instance = null;
        FeedbackKeys.instance = null;
        DetailItemsFactory.instance = null;
    }

    @Test
    public void aReceiptTappedInTheHistoryOpensItsDetailsThroughTheRegisteredWallet() throws Exception {
        assertTrue(ConfigurationReader.instance.walletService instanceof WalletRepository);
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        ConfigurationReader.instance.rewardsFeature = () -> { };
        // Idling the main looper afterwards runs the fragment transaction this navigation queues.
        ConfigurationReader.instance.navigator.navigate(EventBus.createAudience(), false, false, TransitionType.NONE);
        shadowOf(Looper.getMainLooper()).idle();
        activity.getCurrentFragment().requireView().findViewById(R.id.bpme_transactions).findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof PastTransactionsFragment);

        RecyclerView list = activity.getCurrentFragment().requireView().findViewById(R.id.past_purchases_recycler_view);
        TextView place = null;
        // Polls up to 100 times at 50 ms each, because the receipts arrive off the main thread.
        // Each pass lays the list out at 1080x1920 so the RecyclerView creates its row views. If
        // no row ever appears, place stays null and the assertion below throws.
        for (int i = 0; i < 100 && place == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // No filtering flag (LaunchDarkly has no flags): the first row is the receipt, not a header.
            place = list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.transaction_location_text) : null;
        }
        assertEquals("Kings Cross", place.getText().toString());

        // No feedback request is needed here because setUp already rated this receipt.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof TransactionDetailsFragment);
    }
}
