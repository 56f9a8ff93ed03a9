package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.uk.R;

import io.reactivex.observers.TestObserver;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J26 buy a car wash: the picker shows the car washes on offer with their prices; tapping one
 * selects it, offers it on the next buttons with its price and keeps the choice for the payment.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterFragmentTest {

    @Test
    public void tappedCarWashIsOfferedWithItsPriceAndKeptAsTheChoice() {
        SelectionStore.setEvents(Arrays.asList(
                new MessageEvent("CW1", "1", "Basic  wash", "6.5"),
                new MessageEvent("CW2", "2", "Deluxe\nwash", "10"),
                new MessageEvent("CW3", "3", "Ultimate wash", "12.25"),
                new MessageEvent("CW4", "4", "Wheels", "3"),
                new MessageEvent("CW5", "5", "Foam", "4.995")));
        SelectionStore.select(null);
        TestObserver<String> events = EventLogger.events().test();
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        ConfigurationReader.instance.navigator.navigate(new MessageCenterFragment(), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.car_wash_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(5, list.getChildCount());
        assertEquals("Basic wash", text(list.getChildAt(0), R.id.car_wash_title_text_view));
        assertEquals("$6.50", text(list.getChildAt(0), R.id.car_wash_amount_text_view));
        assertEquals("Foam", text(list.getChildAt(4), R.id.car_wash_title_text_view));
        assertEquals("$5.00", text(list.getChildAt(4), R.id.car_wash_amount_text_view));
        assertEquals("No car wash", text(activity.getWindow().getDecorView(), R.id.left_next_button));
        assertEquals("Add for $0", text(activity.getWindow().getDecorView(), R.id.right_next_button));

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Continue with Deluxe wash", text(activity.getWindow().getDecorView(), R.id.left_next_button));
        assertEquals("Add for $10.00", text(activity.getWindow().getDecorView(), R.id.right_next_button));
        assertTrue(activity.findViewById(R.id.confirm_car_wash_layout).isEnabled());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.car_wash_check_image_view).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.car_wash_check_image_view).getVisibility());
        assertEquals("CW2", SelectionStore.current().code);
        assertTrue(SelectionStore.current().selected);

        activity.findViewById(R.id.right_next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        events.assertValue(activity.getString(R.string.analytics_car_wash_next));
        assertFalse(activity.getCurrentFragment() instanceof MessageCenterFragment);
        assertEquals("CW2", SelectionStore.current().code);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
