/*
 * A Robolectric test registers a car-wash source on ConfigurationReader.instance, opens the
 * account screen in a test host and follows its car-wash row to the car washes list. The I/O
 * scheduler is swapped for trampoline so the source's messages are handled on the calling thread.
 * The list is measured and laid out by hand so its rows exist to inspect. tearDown clears the
 * source and resets every RxJava hook, so later tests get the default schedulers.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.uk.R;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import o.AsyncHttpStack;
import o.ConfigurationReader;
import o.LocationPermissionFragmentTest;
import o.MessageCenterService;
import o.TransitionType;

/**
 * Purchased car washes: the account screen's car-wash row (shown while a car-wash source is
 * registered) opens the car washes screen, which lists the user's unexpired car wash through
 * o.CarWashAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWashesScreenTest {

    @After
    public void tearDown() {
        ConfigurationReader.instance.carWashSource = null;
        RxJavaPlugins.reset();
    }

    @Test
    public void theAccountScreensCarWashRowListsTheUsersCarWash() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Expiry is thirty days ahead: 30 * 24 * 3600 * 1000 = 2,592,000,000 ms. The long literal
        // keeps this product from overflowing int, whose limit is 2,147,483,647.
        Date expiry = new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        MessageCenterService carWash = new MessageCenterService();
        carWash.setCarWashCode("123456");
        carWash.setCarWashLocation("bp Oxford");
        carWash.setCarWashDescription("Ultimate wash");
        // The date is stored as Date.toString() text, and the row is expected to show that same
        // date as dd/MM/yyyy.
        carWash.setCarWashExpirationDate(expiry.toString());
        carWash.setSalesforceUserId("user-1");
        ConfigurationReader.instance.carWashSource = new AsyncHttpStack() {
            @Override
            public String getUserId() {
                return "user-1";
            }

            @Override
            public Observable<List<MessageCenterService>> getMessages() {
                return Observable.just(Collections.singletonList(carWash));
            }
        };

        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        ConfigurationReader.instance.navigator.navigate(
                AccountFragment.newInstance(false), true, false, TransitionType.NONE);
        // Idled so the account screen is current before its car-wash row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getCurrentFragment().requireView().findViewById(R.id.car_washes_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getCurrentFragment() instanceof CarWashesFragment);
        View screen = activity.getCurrentFragment().requireView();
        RecyclerView list = screen.findViewById(R.id.car_washes_list);
        // RecyclerView creates no child rows until it is measured and laid out; a 1000 by 2000 box
        // leaves room for the single row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("123456", ((TextView) row.findViewById(R.id.code_text_view)).getText().toString());
        assertEquals("bp Oxford", ((TextView) row.findViewById(R.id.location_text_view)).getText().toString());
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(expiry),
                ((TextView) row.findViewById(R.id.expiry_date_text_view)).getText().toString());
        // With one car wash listed, the empty-state text is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.no_car_washes_text_view).getVisibility());
    }
}
