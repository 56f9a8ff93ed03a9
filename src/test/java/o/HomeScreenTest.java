package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.MainActivityTest;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.uk.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.security.PublicKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
        // The app registers no device-key enrolment yet; the home screen asks for one as it opens.
        ConfigurationReader.instance.biometrics = new BiometricsService() {
            @Override
            public void enrol(Fragment fragment, Activity activity, Function1<? super PublicKey, Unit> onResult) {
            }

            @Override
            public void setStatus(AuthStatus status, Context context) {
            }

            @Override
            public PublicKey getPublicKey() {
                return null;
            }

            @Override
            public void openFuelCardSecurity(Context context) {
            }

            @Override
            public void openAddPaymentMethod(boolean first, boolean second, boolean third) {
            }
        };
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
        ConfigurationReader.instance.biometrics = null;
    }
}
