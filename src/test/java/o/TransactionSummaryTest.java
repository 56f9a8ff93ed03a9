/*
 * Opens TransactionDetailsFragment for a receipt built from one JSON template and reads its
 * summary back as "title=body" strings. The template's three placeholders choose the card network
 * name, the receipt type and the reference. That lets the same receipt be shown as a fuel receipt
 * on one network or as a shop purchase on another. Each test first stores a rating for its
 * reference, then checks which rows appear and in what order.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.uk.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A receipt opened from the history shows its transaction summary (o.Variant, app.TransactionSummaryCoreProvider). */
@RunWith(RobolectricTestRunner.class)
public class TransactionSummaryTest {
    /**
     * String.format fills the %s slots in order: network name, receipt type, reference. The
     * template always carries an ODOMETER metadata entry and two items, a coffee and then a
     * promotion, so whether these show depends only on the type and the network.
     */
    private static final String RECEIPT = "{\"acceptancePartner\":{\"acceptanceLocation\":{\"name\":\"Kings Cross\",\"address1\":\"1 High St\"}},"
            + "\"paymentResults\":[{\"paymentInstrument\":{\"maskedCardNumber\":\"****1111\",\"paymentTender\":{"
            + "\"paymentAccountType\":{\"paymentAccountTypeUri\":\"paydiant:payment-account-management.accounttype#Credit\"},"
            + "\"paymentAccountNetworkType\":{\"paymentAccountNetworkTypeUri\":\"paydiant:payment-account-management.networktype#Visa\","
            + "\"paymentAccountNetworkTypeName\":\"%s\"}}},"
            + "\"currencyCode\":\"GBP\",\"paidOrRefundAmount\":42.5,\"mobileReceivedPaymentProcessedMetaData\":[{\"key\":\"ODOMETER\",\"value\":\"12000\"}]}],"
            + "\"items\":[{\"amount\":2.5,\"categoryDisplayName\":\"Coffee\",\"otherTransactionTypeDescription\":\"{}\",\"description\":\"Large\",\"itemCount\":\"1\"},"
            + "{\"amount\":1.0,\"categoryDisplayName\":\"Coffee deal\",\"otherTransactionTypeDescription\":\"{\\\"IS_PROMOTION\\\":\\\"Y\\\"}\",\"description\":\"\",\"itemCount\":\"1\"}],"
            + "\"receiptType\":\"%s\",\"paydiantReferenceId\":\"%s\",\"subTotal\":40.0,\"terminalId\":\"4\",\"totalAmount\":42.5,"
            + "\"transactionTime\":\"2026-12-01 10:30:00\"}";

    /**
     * Clears the singletons that openDetails sets, so each test starts without them.
     */
    @After
    public void tearDown() {
        FeedbackKeys.instance = null;
        DetailItemsFactory.instance = null;
    }

    /** Opens the details screen as the history's row does (PastTransactionsFragment.showPurchaseDetails). */
    private static View openDetails(String network, String type, String reference) {
        // Rated already, so the feedback section asks its service nothing.
        FeedbackKeys.instance = new FeedbackKeys();
        FeedbackKeys.instance.transactionRatings.put(reference, 3);
        DefaultConversationRepository receipt = new Gson().fromJson(String.format(RECEIPT, network, type, reference), DefaultConversationRepository.class);
        FeedbackDialogFragmentTest.HostActivity activity =
                Robolectric.buildActivity(FeedbackDialogFragmentTest.HostActivity.class).setup().get();
        // Called through Companion because the factory lives in the Kotlin class's companion
        // object.
        Fragment screen = TransactionDetailsFragment.Companion.newInstance(reference, receipt, false, true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        ShadowLooper.idleMainLooper();
        return screen.requireView();
    }

    /** The summary's rows in order, as "title=body". */
    private static List<String> rows(View screen) {
        LinearLayout container = screen.findViewById(R.id.dynamic_content_container);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            // Only LinearLayout children that hold a row_title somewhere inside count as summary
            // blocks; anything else in the container is skipped.
            if (!(container.getChildAt(i) instanceof LinearLayout) || container.getChildAt(i).findViewById(R.id.row_title) == null) {
                continue;
            }
            ViewGroup summary = (ViewGroup) container.getChildAt(i);
            // Each child of a summary block that has both a title and a body becomes one entry, in
            // screen order.
            for (int j = 0; j < summary.getChildCount(); j++) {
                TextView title = summary.getChildAt(j).findViewById(R.id.row_title);
                TextView body = summary.getChildAt(j).findViewById(R.id.row_body);
                if (title != null && body != null) {
                    rows.add(title.getText() + "=" + body.getText());
                    // Tagging the row with its body text is a side effect the tests rely on:
                    // findViewWithTag on the card number only works after rows has run.
                    summary.getChildAt(j).setTag(body.getText().toString());
                }
            }
        }
        return rows;
    }

    @Test
    public void aFuelReceiptShowsItsStationTotalsPumpAndCard() {
        View screen = openDetails("Visa", "FUEL", "ref-fuel");
        List<String> rows = rows(screen);

        // Location is the first row, joining the station name and the first address line.
        assertEquals("Location=Kings Cross, 1 High St", rows.get(0));
        assertTrue(rows.toString(), rows.contains("Total=£42.50"));
        assertTrue(rows.toString(), rows.contains("Subtotal=£40.00"));
        // The pump row puts a "Pump " prefix before the terminalId.
        assertTrue(rows.toString(), rows.contains("Pump=Pump 4"));
        assertTrue(rows.toString(), rows.contains("Payment method=****1111"));
        // The card row carries its network's icon (Credit_Visa).
        View cardRow = (View) screen.findViewById(R.id.dynamic_content_container).findViewWithTag("****1111");
        assertEquals(View.VISIBLE, cardRow.findViewById(R.id.row_icon).getVisibility());
        assertTrue(rows.toString(), rows.contains("Date=01/12/2026"));
        assertTrue(rows.toString(), rows.contains("Time=10:30"));
        // Vehicle rows belong to BP Plus cards only; a fuel receipt lists no items.
        assertFalse(rows.toString(), rows.contains("Odometer=12000"));
        // No item row is built here even though the JSON carries two items, so findViewById
        // returns null.
        assertEquals(null, screen.findViewById(R.id.item_name));
    }

    @Test
    public void aBpPlusPurchaseListsItsItemsAndShowsItsPromotionBelowTheTotal() {
        View screen = openDetails("BP Plus", "PURCHASE", "ref-shop");
        List<String> rows = rows(screen);

        // findViewById returns the first item_name, which is the coffee; the promotion is not
        // listed as an item.
        TextView item = screen.findViewById(R.id.item_name);
        assertEquals("Coffee", item.getText().toString());
        assertEquals("£2.50", ((TextView) screen.findViewById(R.id.item_amount)).getText().toString());
        // The discount row must come straight after the Date row.
        int total = rows.indexOf("Date=01/12/2026");
        assertEquals("Discount=-£1.00", rows.get(total + 1));
        assertTrue(rows.toString(), rows.contains("Odometer=12000"));
    }
}
