/*
 * Drives the help screen inside a Robolectric host activity. A helper optionally stores a session
 * and navigates the way the More menu does, then drains the main looper. The tests then read row
 * labels, click rows, and check either the next started intent or the fragment now in front.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Help: the More menu's help item opens the help screen with its rows; message us shows only
 * to a signed-in user and opens the message centre; the legal rows open their pages; give feedback opens the feedback screen; a chatbot link
 * opened over it opens the chatbot.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpScreenTest {

    /**
     * Builds the host, stores a session when signedIn is true, navigates to help, and returns only
     * after checking that the help fragment is current.
     */
    private static LocationPermissionFragmentTest.HostActivity openHelp(boolean signedIn) {
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        if (signedIn) {
            // The session is stored before navigating, so the help screen already finds it when it
            // opens.
            PreferenceStore.putString(activity, PreferenceStore.SESSION_KEY, "session");
        }
        // As the More menu's help item opens it.
        ConfigurationReader.instance.navigator.navigate(
                CoreConstants.EventDataKeys.Configuration.helpFragment(), true, false, TransitionType.SLIDE_RIGHT);
        // Runs queued main-looper work so the navigation's fragment transaction has finished
        // before the fragment check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof ConfigurationFragment);
        return activity;
    }

    /**
     * Reads the text of a view by id, and fails with a cast or null error if the id is not a
     * TextView in the current layout.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void signedOutHelpShowsItsRowsWithoutMessageUsAndOpensTheTermsPage() {
        LocationPermissionFragmentTest.HostActivity activity = openHelp(false);

        assertEquals("FAQs", text(activity, R.id.faqs));
        assertEquals("Give feedback", text(activity, R.id.give_feedback));
        assertEquals("Tutorials", text(activity, R.id.tutorials));
        assertEquals("Privacy statement", text(activity, R.id.privacy_statement));
        assertEquals("Terms and conditions", text(activity, R.id.terms_and_conditions));
        // Signed out, message us is GONE rather than invisible, so it takes no room among the
        // rows.
        assertEquals(View.GONE, activity.findViewById(R.id.message_us).getVisibility());

        activity.findViewById(R.id.terms_and_conditions).performClick();
        // The terms row leaves the app, so the test reads the next started intent instead of the
        // current fragment.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.loyalty-app.example/terms-and-conditions", opened.getDataString());
    }

    @Test
    public void signedInMessageUsOpensTheMessageCentreAndGiveFeedbackTheFeedbackScreen() {
        LocationPermissionFragmentTest.HostActivity activity = openHelp(true);

        // With a stored session, the same row is VISIBLE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.message_us).getVisibility());

        // Message us opens the feedback SDK's message centre.
        activity.findViewById(R.id.message_us).performClick();
        // Message us starts a separate activity, so the test checks the started intent's component
        // class name.
        assertEquals("apptentive.com.android.feedback.messagecenter.view.MessageCenterActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.give_feedback).performClick();
        // Give feedback navigates inside the host instead, so the looper is idled before the
        // current fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof FeedbackFragment);
    }

    @Test
    public void aChatbotLinkOverHelpOpensTheChatbot() {
        LocationPermissionFragmentTest.HostActivity activity = openHelp(true);

        // Opens the /chatbot link while help is in front, and the chatbot fragment then becomes
        // current.
        LandingAction.open(activity, "/chatbot");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof VirtualAssistantFragment);
    }
}
