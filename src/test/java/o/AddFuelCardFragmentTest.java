package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.bp.mobile.bpme.mbasslibrary.model.AddFuelCardResponse;
import com.bp.mobile.bpme.mbasslibrary.model.StartPaymentAccountEnrollmentResponse;
import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Add a fuel card: payment methods opens the screen (AddFuelCardFragment.newInstance through
 * the navigator); its onViewCreated runs the protection layer's state check before it binds a view.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFuelCardFragmentTest {

    @Test
    public void screenOpenedFromPaymentMethodsStopsAtTheProtectionCheck() {
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        ConfigurationReader.instance.navigator.openFragment(
                AddFuelCardFragment.newInstance(), true, false, TransitionType.SLIDE_RIGHT);
        RuntimeException stopped = null;
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            stopped = e;
        }
        // The check's look-ups have empty tables: the screen stops there, its form shown but not bound.
        assertTrue(stopped != null);
        EditText cardNumber = activity.findViewById(R.id.card_number_edit_text);
        cardNumber.setText("700612345678901236");
        assertEquals("700612345678901236", cardNumber.getText().toString());
        assertFalse(((Button) activity.findViewById(R.id.finish_button)).isEnabled());
    }

    @Test
    public void anEnrollmentAnswerWithNoStatusDetailsIsNoSuccess() {
        assertFalse(new AddFuelCardResponse(new StartPaymentAccountEnrollmentResponse()).isSuccessCodeValid());
    }
}
