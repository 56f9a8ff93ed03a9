package o;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bp.mobile.bpme.uk.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LocationPermissionFragmentTest {

    public static class HostActivity extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(R.id.contentFrame);
            setContentView(content);
        }
    }

    private static class ReadyHelper implements LocationHelper {
        private boolean enabled;

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void whenReady(Function0<Unit> callback) {
            callback.invoke();
        }
    }

    private static class RecordingProvider implements LocationProvider {
        int starts;

        @Override
        public Location getLastLocation() {
            return null;
        }

        @Override
        public void requestUpdates(ConfigurationSerializer serializer, NavigationOption option, boolean z, LocationUpdateListener listener) {
        }

        @Override
        public void start(Context context) {
            starts++;
        }

        @Override
        public void stop() {
        }
    }

    @Test
    public void screenStartsTheLocationServiceAndClosesOnceFineLocationIsGrantedInTheSettings() {
        ConfigurationReader.instance = new ConfigurationReader();
        ConfigurationReader.instance.locationHelper = new ReadyHelper();
        RecordingProvider provider = new RecordingProvider();
        ConfigurationReader.instance.locationService = provider;
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();

        LocationPermissionFragment fragment = LocationPermissionFragment.Companion.newInstance();
        BaseActivity.replaceFragment(activity, fragment, true, false, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(fragment, activity.getCurrentFragment());
        assertTrue(ConfigurationReader.instance.locationHelper.isEnabled());
        assertTrue(provider.starts == 1);

        // The user grants precise location in the system settings and comes back.
        controller.pause().stop();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getCurrentFragment());
    }
}
