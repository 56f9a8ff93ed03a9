/*
 * Covers the receipt details screens for one stored receipt, reference ref-2. The first test goes
 * the full way: the receipt is put on SharedStubServer, the history screen is reached through the
 * app's navigator, and its list is polled until PurchaseCache holds the receipt. Then that row's
 * details are opened. The other tests turn the same JSON into a shop purchase by string
 * replacement, parse it with Gson and open BaseTransactionDetailsFragment directly, checking item,
 * promotion and loyalty rows. setUp and tearDown set and clear the shared singletons and the base
 * URL that each test relies on.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.PastTransactionsFragment;

import com.bp.mobile.bpme.uk.R;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A receipt from the history opens the redesigned details screen, which TransactionPresenter fills,
 * its loyalty rows through app.DistanceFormatter.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionReceiptTest {
    /**
     * One receipt in a JSON array, the form the receipts endpoint holds. The shop tests strip the
     * brackets to get a single object, and their replace calls depend on the exact receiptType and
     * empty metadata substrings written here.
     */
    private static final String RECEIPT = "[{\"acceptancePartner\":{\"acceptanceLocation\":{\"name\":\"Kings Cross\",\"address1\":\"1 High St\"}},"
            + "\"paymentResults\":[{\"paymentInstrument\":{\"maskedCardNumber\":\"****1111\",\"paymentTender\":{"
            + "\"paymentAccountType\":{\"paymentAccountTypeUri\":\"paydiant:payment-account-management.accounttype#Credit\"},\"paymentAccountNetworkType\":{\"paymentAccountNetworkTypeUri\":\"paydiant:payment-account-management.networktype#Visa\"}}},"
            + "\"currencyCode\":\"GBP\",\"paidOrRefundAmount\":42.5,\"mobileReceivedPaymentProcessedMetaData\":[]}],"
            + "\"receiptType\":\"FUEL\",\"paydiantReferenceId\":\"ref-2\",\"subTotal\":40.0,\"terminalId\":\"4\",\"totalAmount\":42.5,"
            + "\"transactionTime\":\"2026-12-01 10:30:00\"}]";

    @Before
    public void setUp() throws Exception {
        // Pointing api.base.url at SharedStubServer sends the app's requests there for the whole
        // test.
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        Context context = RuntimeEnvironment.getApplication();
        ConfigurationReader.instance.provider = new WeakReference<>(context);
        SharedStubServer.signIn();
        // The cache is emptied so the polling loop in the first test only ends once this test's
        // fetch has filled it.
        PurchaseCache.instance = null;
        // Rated already, so the feedback section asks its service nothing.
        FeedbackKeys.instance = new FeedbackKeys();
        FeedbackKeys.instance.transactionRatings.put("ref-2", 3);
        // Stores the receipt list on SharedStubServer with a PUT. Checking for 200 makes a failed
        // setup show here rather than later as an empty history.
        assertEquals(200, SharedStubServer.send(baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/wallet/receipts", "PUT", RECEIPT));
    }

    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
        // rewardsFeature is set by the first test, so it is reset here along with the other
        // singletons.
        ConfigurationReader.instance.rewardsFeature = null;
        PurchaseCache.instance = null;
        FeedbackKeys.instance = null;
    }

    @Test
    public void aFuelReceiptFromTheHistoryShowsItsStationPumpAndTotals() throws Exception {
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        ConfigurationReader.instance.rewardsFeature = () -> { };
        ConfigurationReader.instance.navigator.navigate(EventBus.createAudience(), false, false, TransitionType.NONE);
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the item inside the transactions entry of the current screen opens the history,
        // which is cast to PastTransactionsFragment below.
        activity.getCurrentFragment().requireView().findViewById(R.id.bpme_transactions).findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PastTransactionsFragment history = (PastTransactionsFragment) activity.getCurrentFragment();

        RecyclerView list = history.requireView().findViewById(R.id.past_purchases_recycler_view);
        // Polls for up to 400 rounds of 50 ms, about 20 seconds, until the list shows rows and
        // PurchaseCache holds items. The fetch completes asynchronously, so each round idles the
        // main looper to deliver results. Each round also measures and lays out the RecyclerView
        // at 1080 by 1920 so that it creates its row views.
        for (int i = 0; i < 400 && (list.getChildCount() == 0 || PurchaseCache.instance == null || PurchaseCache.instance.items.isEmpty()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        // The row's click with the wallet's redesign flag on (the LaunchDarkly stand-in answers no flags).
        history.showPurchaseDetails("ref-2", PurchaseCache.instance.items.get(0), true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getCurrentFragment() instanceof TransactionReceiptFragment);
        View screen = activity.getCurrentFragment().requireView();
        // The address is the station name and the first address line, joined by a comma and a
        // space.
        assertEquals("Kings Cross, 1 High St", ((TextView) screen.findViewById(R.id.address)).getText().toString());
        // transactionTime is shown as day/month/year, without the time of day.
        assertEquals("01/12/2026", ((TextView) screen.findViewById(R.id.date)).getText().toString());
        // The pump number comes from terminalId.
        assertEquals("4", ((TextView) screen.findViewById(R.id.pump_number)).getText().toString());
        // totalAmount 42.5 is shown in pounds with two decimals.
        assertEquals("£42.50", ((TextView) screen.findViewById(R.id.total_including_tax)).getText().toString());
        assertEquals("****1111", ((TextView) screen.findViewById(R.id.payment_method)).getText().toString());
    }

    @Test
    public void aShopPurchaseListsItsItemThenItsPromotionAndHidesTheFuelCard() {
        // Drops the array brackets and swaps the FUEL type for PURCHASE plus an items list. The
        // first item is a one-pound promotion, flagged IS_PROMOTION=Y inside the JSON string in
        // otherTransactionTypeDescription; the second is a coffee with quantity 2.
        String purchase = RECEIPT.substring(1, RECEIPT.length() - 1)
                .replace("\"receiptType\":\"FUEL\"", "\"receiptType\":\"PURCHASE\",\"items\":["
                        + "{\"amount\":1.0,\"categoryDisplayName\":\"Coffee deal\",\"otherTransactionTypeDescription\":\"{\\\"IS_PROMOTION\\\":\\\"Y\\\"}\",\"description\":\"\",\"itemCount\":\"1\"},"
                        + "{\"amount\":2.5,\"categoryDisplayName\":\"Coffee\",\"otherTransactionTypeDescription\":\"{}\",\"description\":\"Large\",\"itemCount\":\"2\"}]");
        DefaultConversationRepository receipt = new Gson().fromJson(purchase, DefaultConversationRepository.class);
        FeedbackDialogFragmentTest.HostActivity activity =
                Robolectric.buildActivity(FeedbackDialogFragmentTest.HostActivity.class).setup().get();
        Fragment screen = BaseTransactionDetailsFragment.newInstance("ref-2", receipt, false, true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        ShadowLooper.idleMainLooper();
        View view = screen.requireView();

        // The promotion comes first in the receipt but is listed after the items, as a discount.
        assertEquals("Coffee", ((TextView) view.findViewById(R.id.name)).getText().toString());
        // £2.50 is the item's amount as given; it is not multiplied by the quantity of 2.
        assertEquals("£2.50", ((TextView) view.findViewById(R.id.amount)).getText().toString());
        assertEquals("Qty 2", ((TextView) view.findViewById(R.id.quantity)).getText().toString());
        // The promotion's amount of 1.0 is shown negated, as -£1.00.
        assertEquals("-£1.00", ((TextView) view.findViewById(R.id.value)).getText().toString());
        // A shop purchase hides the fuel card and pump number that the fuel receipt shows.
        assertEquals(View.GONE, view.findViewById(R.id.fuel_card_view).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.pump_number).getVisibility());
    }

    @Test
    public void aShopItemWithoutATypeDescriptionIsStillListed() {
        // This item has no otherTransactionTypeDescription field at all, and the empty metadata
        // string leaves the payment's metadata list empty.
        View view = openPurchase("{\"amount\":2.5,\"categoryDisplayName\":\"Coffee\",\"description\":\"Large\",\"itemCount\":\"2\"}", "");

        assertEquals("Coffee", text(view, R.id.name));
        assertEquals("£2.50", text(view, R.id.amount));
    }

    /** The receipt screen as the history opens it, for a shop purchase whose payment carries this loyalty metadata. */
    private static View openReceiptWithLoyalty(String metaData) {
        // An empty items string leaves the purchase with an empty items list, so only the loyalty
        // rows matter.
        return openPurchase("", metaData);
    }

    /** The receipt screen as the history opens it, for a shop purchase of these items whose payment carries this metadata. */
    private static View openPurchase(String items, String metaData) {
        // Each replace depends on finding its exact substring in RECEIPT; if one is not found,
        // String.replace changes nothing and the receipt silently stays as it was.
        String purchase = RECEIPT.substring(1, RECEIPT.length() - 1)
                .replace("\"receiptType\":\"FUEL\"", "\"receiptType\":\"PURCHASE\",\"items\":[" + items + "]")
                .replace("\"mobileReceivedPaymentProcessedMetaData\":[]", "\"mobileReceivedPaymentProcessedMetaData\":[" + metaData + "]");
        DefaultConversationRepository receipt = new Gson().fromJson(purchase, DefaultConversationRepository.class);
        FeedbackDialogFragmentTest.HostActivity activity =
                Robolectric.buildActivity(FeedbackDialogFragmentTest.HostActivity.class).setup().get();
        Fragment screen = BaseTransactionDetailsFragment.newInstance("ref-2", receipt, false, true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        ShadowLooper.idleMainLooper();
        return screen.requireView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theLoyaltyCardsPointsShowWithTheBalancesMoneyValue() {
        View view = openReceiptWithLoyalty("{\"key\":\"LOYALTY_MASKED_CARD\",\"value\":\"****9999\"},"
                + "{\"key\":\"LOYALTY_POINTS_EARNED\",\"value\":\"100\"},{\"key\":\"LOYALTY_BASE_POINTS_EARNED\",\"value\":\"80\"},"
                + "{\"key\":\"LOYALTY_BONUS_POINTS_EARNED\",\"value\":\"20\"},{\"key\":\"LOYALTY_POINTS_AFTER\",\"value\":\"450\"}");
        // Each points figure is read from its own metadata key and shown as the string given.
        assertEquals("100", text(view, R.id.points_earned));
        assertEquals("20", text(view, R.id.bonus_points));
        assertEquals("80", text(view, R.id.base_points));
        assertEquals("450", text(view, R.id.points_balance));
        // 450 points at 200 a pound.
        assertEquals("£2.25", text(view, R.id.currency_equivalent));
    }

    @Test
    public void noPointsAndNoLoyaltyCardShowTheLoyaltyMessageInsteadOfThePoints() {
        // Zero points earned and no LOYALTY_MASKED_CARD entry: the rewards card is hidden and the
        // LOYALTY_MESSAGE value is shown instead.
        View view = openReceiptWithLoyalty("{\"key\":\"LOYALTY_POINTS_EARNED\",\"value\":\"0\"},"
                + "{\"key\":\"LOYALTY_MESSAGE\",\"value\":\"Scan your rewards card to earn points\"}");
        assertEquals(View.GONE, view.findViewById(R.id.rewards_card).getVisibility());
        assertEquals("Scan your rewards card to earn points", text(view, R.id.rewards_loyalty_message));
    }
}
