package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.uk.R;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import o.Analytics;
import o.ConfigurationReader;
import o.UserRepository;

/**
 * Rewards barcode: the home tab's rewards card tile opens the dialog over the home screen
 * (tag "BarcodeDialogFragment"), which shows the member's loyalty card number as a
 * barcode image and as text.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeDialogFragmentTest {

    private UserRepository registered;

    @Before
    public void keepTheRegisteredRepository() {
        registered = ConfigurationReader.instance == null ? null : ConfigurationReader.instance.userRepository;
    }

    /** The reader outlives the test in this sandbox: the next test gets the app's repository back. */
    @After
    public void restoreTheRegisteredRepository() {
        ConfigurationReader.instance.userRepository = registered;
    }

    private static void signInWithCard(String number) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.userRepository = (UserRepository) Proxy.newProxyInstance(
                UserRepository.class.getClassLoader(), new Class<?>[]{UserRepository.class},
                (proxy, method, args) -> method.getName().equals("getLoyaltyNumber") ? number : null);
    }

    /** The home tab's rewards card tile opens the dialog over the home screen. */
    private static View open() {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_home);
        // The home screen reads the host in front as app.MainActivity, which this stand-in host is not.
        ConfigurationReader.instance.activityRef = null;
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = host.getCurrentFragment();
        ViewGroup tiles = home.requireView().findViewById(R.id.fragment_homescreen_rewards_view_container);
        tiles.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BarcodeDialogFragment dialog = (BarcodeDialogFragment) home.getChildFragmentManager().findFragmentByTag(BaseBarcodeDialogFragment.TAG);
        // The barcode is drawn on the computation scheduler, then shown on the main thread.
        for (int i = 0; i < 50 && ((ImageView) dialog.requireView().findViewById(R.id.rotate_barcode_image_view)).getDrawable() == null; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            ShadowLooper.idleMainLooper();
        }
        return dialog.requireView();
    }

    @Test
    public void showsTheMembersCardNumberAsBarcodeAndText() {
        signInWithCard("6337850012345678");

        View root = open();

        ImageView image = root.findViewById(R.id.rotate_barcode_image_view);
        assertNotNull(image.getDrawable());
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() > 0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.cardContainerWrapper).getVisibility());
        TextView number = root.findViewById(R.id.barcode_number);
        assertEquals(View.VISIBLE, number.getVisibility());
        assertEquals("6337850012345678", number.getText().toString());
        assertEquals("rewards_barcode_screen", Analytics.getCurrentScreen());
    }

    @Test
    public void aMemberWithoutCardSeesTheDisabledState() {
        signInWithCard("");

        View root = open();

        assertEquals(View.GONE, root.findViewById(R.id.barcode_constraint_layout).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.disabledContainer).getVisibility());
    }
}
