package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache;
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomRowItem;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.MainActivityTest;

/**
 * J23 pay for fuel, step 3: the check-details screen, opened as the amount step opens it
 * (EngagementManifest.newInstance()), shows the station, pump and amount the flow kept; paying asks
 * the payment SDK to sign the payment; once signed, the flow goes on to the unlocking step.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckDetailsFragmentTest {

    @After
    public void clearFlow() {
        AmountDefaults.reset();
        chooseMileage.setAmount("");
        PayForFuelCache.INSTANCE.setStationTitle(null);
    }

    @Test
    public void showsTheChosenStationPumpAndAmountAndPayingSignsThePaymentAndOpensTheUnlockingStep() {
        PayForFuelCache.INSTANCE.setStationTitle("Harbour Road");
        AmountDefaults.setMediaItemText("4");
        chooseMileage.setAmount("20");

        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        TestNetwork.goOnline(host);
        ConfigurationReader.instance.navigator.navigate(EngagementManifest.Companion.newInstance(), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment screen = host.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(String.valueOf(screen), screen instanceof app.PointsBurnFragment);
        String amount = "20";
        assertEquals("Harbour Road", ((CustomRowItem) screen.requireView().findViewById(R.id.location_row)).getSubTitle());
        assertEquals("4", ((CustomRowItem) screen.requireView().findViewById(R.id.pump_number_row)).getSubTitle());
        assertEquals(amount, ((CustomRowItem) screen.requireView().findViewById(R.id.fuel_amount_row)).getSubTitle());
        assertEquals(amount, ((TextView) screen.requireView().findViewById(R.id.payment_selected_amount)).getText().toString());

        screen.requireView().findViewById(R.id.close_btn).performClick();
        host.getSupportFragmentManager().executePendingTransactions();

        assertFalse(chooseMileage.INSTANCE.paymentParams().get("SIGNED_PAYLOAD").isEmpty());
        Fragment next = host.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(String.valueOf(next), next instanceof FileSystem);
    }
}
