package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bp.mobile.bpme.uk.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Two stars on a transaction's details screen open the "give feedback?" prompt as the user
 * leaves it; its choices go to the feedback manager BPApplication registers (the feedback launcher).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackPromptTest {

    @After
    public void tearDown() {
        FeedbackKeys.instance = null;
        RatingStore.instance = null;
        DetailItemsFactory.instance = null;
    }

    /** The details screen of TX-8, rated two stars by touch, then left: the prompt shows. */
    private static AlertDialog ratedTwoAndLeft(ActivityController<LocationPermissionFragmentTest.HostActivity> controller) {
        // TX-8 is not rated yet; a touch below one star left the pending rating at 0, so the screen
        // shows the bar unrated without asking the feedback server (that needs a signed-in user).
        RatingStore.instance = new RatingStore();
        RatingStore.instance.rating = 0;
        ConfigurationReader.instance.walletService.openTransactionDetails("TX-8", "TX-8", TransitionType.NONE, false);
        shadowOf(Looper.getMainLooper()).idle();
        SimpleRatingBar bar = controller.get().getCurrentFragment().requireView().findViewById(R.id.rating_bar);
        bar.layout(0, 0, 500, 50);
        long now = SystemClock.uptimeMillis();
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 150f, 10f, 0));
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment prompt = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag(FeedbackDialogFragment.TAG);
        assertNotNull(prompt);
        return (AlertDialog) prompt.getDialog();
    }

    @Test
    public void giveFeedbackOpensTheFeedbackFormWithTheTwoStars() {
        ActivityController<LocationPermissionFragmentTest.HostActivity> controller =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup();
        ratedTwoAndLeft(controller).findViewById(R.id.give_feedback_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(controller.get().getCurrentFragment() instanceof FeedbackFragment);
        SimpleRatingBar bar = controller.get().getCurrentFragment().requireView().findViewById(R.id.rating_bar);
        assertEquals(2f, bar.getRating(), 0f);
    }

    @Test
    public void laterKeepsTheRatingForTheTransactionAndClosesThePrompt() {
        ActivityController<LocationPermissionFragmentTest.HostActivity> controller =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup();
        ratedTwoAndLeft(controller).findViewById(R.id.later_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Sent as a rating of three or more is: kept for TX-8 first, then sent with the user's token
        // (signed out here, the send's error path stops at ObserveOnObservable's integrity check).
        assertEquals(Integer.valueOf(2), FeedbackKeys.instance.transactionRatings.get("TX-8"));
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(FeedbackDialogFragment.TAG));
    }
}
