package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import com.bp.mobile.bpme.uk.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Pay for fuel, pick the pump: the flow has saved the station's free pumps behind the "None
 * selected" placeholder; the picker opens on the pump picked last time, the placeholder can't be
 * confirmed, and confirming another pump keeps it for the payment.
 */
@RunWith(RobolectricTestRunner.class)
public class PumpSelectionTest {

    @After
    public void tearDown() {
        ConfigurationReader.instance = null;
        AmountDefaults.setIconList(java.util.Collections.emptyList());
        AmountDefaults.setMediaItemText("");
    }

    @Test
    public void pickerOpensOnTheLastPumpAndKeepsTheConfirmedOne() {
        // What PaymentFlowHelper saves for a station with free pumps 1, 2 and 4; pump 2 was picked before.
        AmountDefaults.setIconList(Arrays.asList("None selected", "1", "2", "4"));
        AmountDefaults.setMediaItemText("2");
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        DevicePayload<?> screen = (DevicePayload<?>) DevicePayload.Companion.newInstance();
        ConfigurationReader.instance.navigator.navigate(screen, true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();

        NumberPicker picker = activity.findViewById(R.id.number_picker);
        View confirm = activity.findViewById(R.id.choose_payment_button);
        assertArrayEquals(new String[] {"None selected", "1", "2", "4"}, picker.getDisplayedValues());
        assertEquals("2", picker.getDisplayedValues()[picker.getValue() - 1]);
        assertTrue(confirm.isEnabled());

        // The user turns the wheel to the placeholder, then to pump 4.
        picker.setValue(1);
        screen.onValueChange(picker, 3, 1);
        assertFalse(confirm.isEnabled());
        picker.setValue(4);
        screen.onValueChange(picker, 1, 4);
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        assertEquals("4", AmountDefaults.getMediaItemText());
        assertEquals("4", PreferenceStore.read(activity, "selected_pump_number"));
    }
}
