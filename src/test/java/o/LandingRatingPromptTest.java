/*
 * Checks that a "/chatbot" link opened over the landing screen shows VirtualAssistantFragment with
 * its web view loaded. It also checks that the link opens nothing once a popup has been marked as
 * shown. Two static collections hold state between tests: the handlers map in this package's
 * LandingAction and the shown collection in app.LandingAction. Both are cleared after each test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.uk.R;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.LandingActivity;

/**
 * The landing host's rating prompt (app.RatingDialogAction, showRatingDialog) is its CHATBOT
 * action: a chatbot link over the landing screen opens the virtual assistant through the registered
 * ratingDialog, unless a popup has already been shown this session.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingRatingPromptTest {

    @After
    public void forgetTheLandingState() throws ReflectiveOperationException {
        Field handlers = LandingAction.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        ((Map<?, ?>) handlers.get(null)).clear();
        // The shown collection belongs to app.LandingAction, a different class from the
        // unqualified LandingAction whose handlers are cleared above.
        Field shown = app.LandingAction.class.getDeclaredField("shown");
        shown.setAccessible(true);
        ((Collection<?>) shown.get(null)).clear();
    }

    /**
     * Shows the landing fragment, opens the chatbot link, and idles the looper after each step so
     * that fragment changes are committed before the caller inspects the screen.
     */
    private static LandingActivity chatbotLinkOverLanding() {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        activity.showFragment(LandingFragment.Companion.newInstance(), false, false);
        ShadowLooper.idleMainLooper();
        LandingAction.open(activity, "/chatbot");
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aChatbotLinkOverTheLandingScreenOpensTheVirtualAssistant() {
        LandingActivity activity = chatbotLinkOverLanding();

        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(screen instanceof VirtualAssistantFragment);
        WebView webView = screen.requireView().findViewById(R.id.web_view);
        assertEquals("https://chatbot-webapp.example/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void afterAPopupThisSessionTheLinkOpensNothing() {
        // Marking the stamp card as shown is enough to block the chatbot link.
        app.LandingAction.markShown(app.LandingAction.Type.STAMP_CARD);

        LandingActivity activity = chatbotLinkOverLanding();

        // The landing fragment stays in place because no virtual assistant replaced it.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof LandingFragment);
        // The link was taken by the landing host's action, not left waiting.
        assertFalse(LandingAction.isEnabled());
    }
}
