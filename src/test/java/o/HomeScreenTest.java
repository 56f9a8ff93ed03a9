package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.MainActivityTest;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.uk.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J18: the signed-in host's home tab shows the home screen, greeting the stored user by first name. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void theHomeTabGreetsTheUser() {
        Context context = RuntimeEnvironment.getApplication();
        BPmeUserInfo info = new BPmeUserInfo();
        info.setFirstName("Ada");
        PreferenceStore.putObject(context, "user_info", info);

        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        // The app registers no wallet yet; the home screen asks it for the device key as it opens.
        ConfigurationReader.instance.walletService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("generateBiometricKey")) return null;
                    throw new UnsupportedOperationException(method.getName());
                });
        BottomNavigationView navigation = host.getBottomNavigation();
        navigation.setSelectedItemId(R.id.navigation_more);
        navigation.setSelectedItemId(R.id.navigation_home);
        // The home screen reads the host in front as app.MainActivity, which this stand-in host is not.
        ConfigurationReader.instance.activityRef = null;
        shadowOf(Looper.getMainLooper()).idle();

        Fragment home = host.getCurrentFragment();
        assertTrue(String.valueOf(home), home instanceof HomeFragment);
        String greeting = ((TextView) home.requireView().findViewById(R.id.greeting_text_view)).getText().toString();
        assertTrue(greeting, greeting.matches("Good (morning|afternoon|evening)"));
        assertEquals("Ada", ((TextView) home.requireView().findViewById(R.id.username_text_view)).getText().toString());
        ConfigurationReader.instance.walletService = null;
    }
}
