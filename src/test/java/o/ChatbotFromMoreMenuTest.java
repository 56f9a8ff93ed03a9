/*
 * Checks the More menu's chatbot row in both states of the enable-chatbot flag. openMenu builds
 * the host activity, registers a rewards feature, writes the flag map into the ld.flags system
 * property and then navigates to the menu, so each test sees the row as built under that flag.
 * With the flag on, clicking the row's item replaces the menu with VirtualAssistantFragment, whose
 * WebView has loaded the chatbot URL; with it off the row is GONE. tearDown clears the rewards
 * feature and the property, so later tests in the same JVM see neither.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With the chatbot switched on (LaunchDarkly flag enable-chatbot), the More menu shows its chatbot row, which opens the virtual assistant. */
@RunWith(RobolectricTestRunner.class)
public class ChatbotFromMoreMenuTest {

    @After
    public void tearDown() {
        ConfigurationReader.instance.rewardsFeature = null;
        System.clearProperty("ld.flags");
    }

    private static LocationPermissionFragmentTest.HostActivity openMenu(boolean chatbotOn) {
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        // As in MoreMenuTest: the app has its rewards feature (the banner needs the signed-in host's banner area).
        ConfigurationReader.instance.rewardsFeature = () -> { };
        // The LaunchDarkly flag the wallet reads for the run.
        System.setProperty("ld.flags", "{\"enable-chatbot\":" + chatbotOn + "}");
        // Set before this navigation, so the flag is already in place when the menu screen is
        // created.
        ConfigurationReader.instance.navigator.navigate(EventBus.createAudience(), false, false, TransitionType.NONE);
        // Runs the queued navigation so getCurrentFragment returns the menu.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theChatbotRowOpensTheVirtualAssistant() {
        LocationPermissionFragmentTest.HostActivity activity = openMenu(true);
        View row = activity.getCurrentFragment().requireView().findViewById(R.id.chatbot);
        assertEquals(View.VISIBLE, row.getVisibility());

        // The click goes to the row's inner item view, not to the row container.
        row.findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = activity.getCurrentFragment();
        assertTrue(screen instanceof VirtualAssistantFragment);
        WebView webView = screen.requireView().findViewById(R.id.web_view);
        // getLastLoadedUrl reports the last URL passed to loadUrl on this WebView.
        assertEquals("https://chatbot-webapp.example/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void withTheChatbotOffTheRowIsHidden() {
        LocationPermissionFragmentTest.HostActivity activity = openMenu(false);
        assertEquals(View.GONE, activity.getCurrentFragment().requireView().findViewById(R.id.chatbot).getVisibility());
    }
}
