package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import o.LocationPermissionFragmentTest;
import o.UserRepository;

/**
 * J37 rewards barcode: the dialog opens over the screen in front, as the home screen's rewards card
 * tile shows it (tag "BarcodeDialogFragment"), and shows the member's loyalty card number as a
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

    private static View open() {
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        BarcodeDialogFragment dialog = BaseBarcodeDialogFragment.newInstance();
        dialog.show(activity.getSupportFragmentManager(), BaseBarcodeDialogFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();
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
