/*
 * Puts a stored rating for one transaction into FeedbackKeys and opens TransactionDetailsFragment
 * for that transaction in a Robolectric host activity. It then reads the feedback section out of
 * the screen's dynamic content container. The section must show the stored rating as read-only
 * stars with the rating-given text.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.uk.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The transaction details screen shows the star-rating feedback section for its transaction. */
@RunWith(RobolectricTestRunner.class)
public class TransactionFeedbackSectionTest {

    /**
     * Both singletons are cleared after each test, so a rating or factory set here does not leak
     * into later tests.
     */
    @After
    public void tearDown() {
        FeedbackKeys.instance = null;
        DetailItemsFactory.instance = null;
    }

    @Test
    public void aTransactionAlreadyRatedShowsItsStarsReadOnly() {
        // The rating FeedbackLauncher.sendFeedback keeps per transaction once it is sent.
        FeedbackKeys.instance = new FeedbackKeys();
        FeedbackKeys.instance.transactionRatings.put("TX-7", 4);

        FeedbackDialogFragmentTest.HostActivity activity =
                Robolectric.buildActivity(FeedbackDialogFragmentTest.HostActivity.class).setup().get();
        // The same reference is passed as both string arguments.
        Fragment screen = TransactionDetailsFragment.newInstance("TX-7", "TX-7", false);
        // commitNow attaches the view at once; idling the main looper then runs any work the
        // screen posted while building its sections.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        ShadowLooper.idleMainLooper();

        LinearLayout container = screen.getView().findViewById(R.id.dynamic_content_container);
        // The container holds only the feedback section for this transaction.
        assertEquals(1, container.getChildCount());
        View section = container.getChildAt(0);
        SimpleRatingBar ratingBar = section.findViewById(R.id.rating_bar);
        TextView text = section.findViewById(R.id.rating_bar_text);
        assertEquals(4f, ratingBar.getRating(), 0f);
        // The bar is in indicator mode, so the stored rating is shown and can no longer be
        // changed.
        assertTrue(ratingBar.isIndicator);
        assertEquals(activity.getString(R.string.feedback_rating_given), text.getText().toString());
    }
}
