package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.HomescreenFlags;
import app.HomescreenFragment;
import app.MainActivityTest;
import com.bp.mobile.bpme.uk.R;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab opens the home screen through HomescreenFlags; with no flag turning on a newer
 * home screen it is the first one, and starting the home screen after launch stops at the protection
 * layer's integrity check, leaving the screen in front as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class HomescreenFlagsTest {

    @Test
    public void theHomeTabOpensTheHomescreenAndStartingItStopsAtTheIntegrityCheck() {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        ConfigurationReader.instance.walletService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_home);
        ConfigurationReader.instance.activityRef = null;
        shadowOf(Looper.getMainLooper()).idle();

        Fragment home = host.getCurrentFragment();
        assertTrue(String.valueOf(home), home instanceof HomescreenFragment);
        assertFalse(HomescreenFlags.INSTANCE.isHomescreenV2Enabled());
        assertFalse(HomescreenFlags.INSTANCE.isHomescreenV3Enabled());
        try {
            HomescreenFlags.INSTANCE.startHomescreen(host, host);
            fail("the integrity check's look-up has no table to read");
        } catch (RuntimeException expected) {
            // the look-up by coded index finds no class
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(home, host.getCurrentFragment());
        ConfigurationReader.instance.walletService = null;
    }
}
