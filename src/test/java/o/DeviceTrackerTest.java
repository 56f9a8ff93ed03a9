package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Analytics: screens report each screen the user moves to, with the screen before it, and
 * buttons report their clicks on the current screen; both carry the device's stored id.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTrackerTest {

    @Before
    public void startWithNoScreen() {
        DeviceTracker.INSTANCE.setPreviousScreen(null);
        DeviceTracker.INSTANCE.setCurrentScreen(null);
        DeviceTracker.INSTANCE.clearLastButtonName();
        RealTimeMobileDataSDK.INSTANCE.getInteractions().clear();
    }

    @Test
    public void screenChangesAndButtonClicksAreSentOncePerChange() {
        Context context = RuntimeEnvironment.getApplication();

        // A click before any screen is shown is not sent.
        DeviceTracker.INSTANCE.trackButtonClick("pay", context);
        DeviceTracker.INSTANCE.trackScreen("home", context);
        // Re-entering the same screen sends nothing.
        DeviceTracker.INSTANCE.trackScreen("home", context);
        DeviceTracker.INSTANCE.trackScreen("offers", context);
        DeviceTracker.INSTANCE.trackButtonClick("", context);

        List<Pair<String, Map<String, String>>> sent = RealTimeMobileDataSDK.INSTANCE.getInteractions();
        assertEquals(3, sent.size());
        assertEquals("ViewedScreen", sent.get(0).getFirst());
        assertEquals("N/A", sent.get(0).getSecond().get("previous_screen_name"));
        assertEquals("offers", sent.get(1).getSecond().get("screen_name"));
        assertEquals("home", sent.get(1).getSecond().get("previous_screen_name"));
        assertEquals("ButtonClicked", sent.get(2).getFirst());
        assertEquals("offers", sent.get(2).getSecond().get("screen_name"));
        assertEquals("N/A", sent.get(2).getSecond().get("button_name"));
        String deviceId = sent.get(0).getSecond().get("device_id");
        assertNotEquals("N/A", deviceId);
        assertEquals(deviceId, sent.get(2).getSecond().get("device_id"));
    }
}
