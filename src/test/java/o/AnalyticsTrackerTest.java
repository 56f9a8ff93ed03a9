/*
 * Checks the screen names and events kept by the static trackers, reading them back from the
 * recording lists that core.AnalyticsTracker and RealTimeMobileDataSDK expose. The first test sets
 * screens through two trackers, reads the current and previous names, then inspects the last two
 * recorded actions. The second opens the more menu through MoreMenuTest's helper and inspects the
 * last interaction sent.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Events carry the screen in front and the device id, and reach the Adobe tracker BPApplication
 * starts; the screen before it is kept as the previous one. A screen that opens is sent as a viewed
 * screen by the device tracker.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    @Test
    public void eventsCarryTheScreenInFrontAndTheDeviceId() {
        Context context = RuntimeEnvironment.getApplication();
        // home_screen is tracked first so it becomes the previous name once landing_screen is
        // current.
        AnalyticsTracker.trackScreen("home_screen");
        ScreenTracker.trackScreen("landing_screen", context);
        ScreenTracker.setScreen("landing_screen");
        assertEquals("landing_screen", AnalyticsTracker.getScreenName());
        assertEquals("home_screen", AnalyticsTracker.getPreviousScreenName());

        AnalyticsTracker.trackClick("get_started", context);
        List<core.AnalyticsTracker.TrackedAction> actions = core.AnalyticsTracker.trackedActions();
        // The screen view must be the second-to-last action and the click the last one, so nothing
        // else may be tracked between them.
        core.AnalyticsTracker.TrackedAction view = actions.get(actions.size() - 2);
        core.AnalyticsTracker.TrackedAction click = actions.get(actions.size() - 1);
        assertEquals("screen_view", view.name);
        assertEquals("landing_screen", view.data.get("screen_name"));
        assertEquals("button_click", click.name);
        assertEquals("get_started", click.data.get("button_name"));
        // The click's device id must equal what deviceId returns for the same context.
        assertEquals(AnalyticsTracker.deviceId(context), click.data.get("device_id"));
        assertEquals(36, click.data.get("device_id").length());
    }

    @Test
    public void aScreenThatOpensIsSentAsAViewedScreen() {
        DeviceTracker.INSTANCE.setScreen("home_screen");
        MoreMenuTest.openMenu();
        kotlin.Pair<String, java.util.Map<String, String>> sent = RealTimeMobileDataSDK.INSTANCE.getInteractions()
                .get(RealTimeMobileDataSDK.INSTANCE.getInteractions().size() - 1);
        assertEquals("ViewedScreen", sent.getFirst());
        assertEquals("more_screen", sent.getSecond().get("screen_name"));
        assertEquals("home_screen", sent.getSecond().get("previous_screen_name"));
        // Clears the rewards feature on the shared configuration so it does not carry into later
        // tests.
        ConfigurationReader.instance.rewardsFeature = null;
    }
}
