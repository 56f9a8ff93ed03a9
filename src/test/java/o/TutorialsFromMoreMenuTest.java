package o;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialsFromMoreMenuTest {

    @Test
    public void explore() {
        LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();
        MoreMenuTest.clickRow(activity, com.bp.mobile.bpme.uk.R.id.tutorials);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("CURRENT " + activity.getCurrentFragment());
        assertTrue(activity.getCurrentFragment() instanceof EventQueueWorker.EventChunker);
    }
}
