/*
 * Shows FeedbackDialogFragment in a plain FragmentActivity with an AppCompat theme, after putting
 * a recording FeedbackManager on ConfigurationReader.instance. Each button test clicks one button,
 * then checks which of the two recording lists got the call and that the dialog fragment is gone
 * by tag. The last test checks that cancelling the prompt pops the back stack under it, and that
 * the dialog from create() throws from createDoneDialog. tearDown nulls the shared reader after
 * every test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bp.mobile.bpme.commonlibrary.api.model.FeedbackData;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The "give feedback?" prompt hands the user's choice to the feedback manager. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogFragmentTest {

    public static class HostActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme must be set before super.onCreate, because the androidx AlertDialog needs
            // an AppCompat theme and throws without one.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * This manager does nothing but record; each list keeps its calls in order.
     */
    static final class RecordingFeedbackManager implements FeedbackManager {
        final List<Object[]> submitted = new ArrayList<>();
        final List<FeedbackData> later = new ArrayList<>();

        @Override
        public void submitFeedback(String email, Float rating, String transactionId) {
            // Arguments are kept as email, rating and transaction id, in that order, so the tests
            // can index them.
            submitted.add(new Object[] {email, rating, transactionId});
        }

        @Override
        public void sendLater(Context context, FeedbackData feedbackData) {
            later.add(feedbackData);
        }
    }

    private RecordingFeedbackManager manager;
    private HostActivity activity;

    @Before
    public void setUp() {
        // The reader is the one BPApplication made; nothing in the app implements FeedbackManager yet.
        manager = new RecordingFeedbackManager();
        // The manager is set before the activity is built, so the dialog finds it when a button is
        // clicked.
        ConfigurationReader.instance.feedbackManager = manager;
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // This nulls the whole shared reader, not just the manager.
        ConfigurationReader.instance = null;
    }

    /**
     * show queues the transaction, executePendingTransactions adds the fragment, and idling the
     * looper lets the dialog be created. The fragment is then looked up by tag and its dialog
     * returned as an androidx AlertDialog.
     */
    private AlertDialog show(String email, Float rating, String transactionId) {
        FeedbackDialogFragment.newInstance(email, rating, transactionId)
                .show(activity.getSupportFragmentManager(), FeedbackDialogFragment.TAG);
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        FeedbackDialogFragment shown = (FeedbackDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag(FeedbackDialogFragment.TAG);
        assertNotNull(shown);
        return (AlertDialog) shown.getDialog();
    }

    @Test
    public void laterQueuesTheRatingWithAnEmptyFeedbackText() {
        AlertDialog dialog = show("driver@example.com", 2.5f, "TX-77");
        dialog.findViewById(R.id.later_button).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, manager.later.size());
        FeedbackData queued = manager.later.get(0);
        assertEquals("TX-77", queued.getTransactionId());
        assertEquals(2.5f, queued.getFeedbackRating(), 0f);
        assertEquals("driver@example.com", queued.getUserEmail());
        // Queued feedback carries an empty string as its text, not null.
        assertEquals("", queued.getFeedback());
        assertEquals(0, manager.submitted.size());
        // After the click the fragment is removed, so the lookup by tag finds nothing.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(FeedbackDialogFragment.TAG));
    }

    @Test
    public void giveFeedbackSubmitsAndAMissingRatingGoesAsZero() {
        AlertDialog dialog = show("rider@example.com", null, null);
        dialog.findViewById(R.id.give_feedback_button).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, manager.submitted.size());
        Object[] sent = manager.submitted.get(0);
        assertEquals("rider@example.com", sent[0]);
        // A null rating is sent as 0f, while a null transaction id stays null.
        assertEquals(0f, (Float) sent[1], 0f);
        assertNull(sent[2]);
        assertEquals(0, manager.later.size());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(FeedbackDialogFragment.TAG));
    }

    /** The piece's members, now in the class: a cancelled dialog pops the screen under it; create()'s done dialog stops at its integrity check. */
    @Test
    public void cancellingThePromptPopsTheScreenUnderItAndTheDoneDialogStopsAtItsCheck() {
        androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
        // A plain fragment is pushed so the back stack holds one entry for the cancel to pop.
        manager.beginTransaction().add(new androidx.fragment.app.Fragment(), "details").addToBackStack("details").commit();
        manager.executePendingTransactions();
        // cancel, unlike dismiss, goes through the dialog's cancel path.
        show("driver@example.com", 4f, "TX-78").cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(0, manager.getBackStackEntryCount());

        // Show and execute both run inside the lambda, so an exception thrown while the fragment
        // builds its dialog is caught here.
        RuntimeException stop = org.junit.Assert.assertThrows(RuntimeException.class, () -> {
            FeedbackDialogFragment.create().show(manager, "done");
            manager.executePendingTransactions();
        });
        // The top stack frame must be createDoneDialog itself, so the exception is thrown in that
        // method and not in something it calls.
        assertEquals("createDoneDialog", stop.getStackTrace()[0].getMethodName());
    }
}
