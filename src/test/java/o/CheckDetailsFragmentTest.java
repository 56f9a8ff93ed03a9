package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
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
import app.UnlockingPumpFromCheckDetailsTest;

/**
 * Pay for fuel, step 3: the check-details screen, opened as the amount step opens it
 * (EngagementManifest.newInstance()), shows the station, pump and amount the flow kept and the card picked
 * (its presenter, o.IntegrationConfig, over payment.ThreeDsDataProvider); Pay runs the presenter's
 * unlockPump (the unlock-attempt limit, then the authentication service, the wallet, then continueToPayment:
 * 3-D Secure or the unlocking screen); with no biometric security set up and 3-D Secure off (the card
 * network stand-in) it opens the unlocking screen, whose carousel stops at its integrity check.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckDetailsFragmentTest {

    @After
    public void clearFlow() {
        WalletRepository.getInstance().clearSelectedCard();
        AmountDefaults.reset();
        chooseMileage.setAmount("");
        PayForFuelCache.INSTANCE.setStationTitle(null);
    }

    @Test
    public void showsTheChosenStationPumpAmountAndCardAndPayOpensTheUnlockingScreen() {
        PayForFuelCache.INSTANCE.setStationTitle("Harbour Road");
        AmountDefaults.setMediaItemText("4");
        chooseMileage.setAmount("20");

        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        TestNetwork.goOnline(host);
        UnlockingPumpFromCheckDetailsTest.pickCard(host);
        ConfigurationReader.instance.navigator.navigate(EngagementManifest.Companion.newInstance(), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment screen = host.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(String.valueOf(screen), screen instanceof app.PointsBurnFragment);
        assertEquals("Harbour Road", ((CustomRowItem) screen.requireView().findViewById(R.id.location_row)).getSubTitle());
        assertEquals("4", ((CustomRowItem) screen.requireView().findViewById(R.id.pump_number_row)).getSubTitle());
        assertEquals("20", ((CustomRowItem) screen.requireView().findViewById(R.id.fuel_amount_row)).getSubTitle());
        assertEquals("Everyday", ((TextView) screen.requireView().findViewById(R.id.payment_selected_amount)).getText().toString());

        assertEquals("Pay now", ((TextView) screen.requireView().findViewById(R.id.close_btn).findViewById(R.id.button)).getText().toString());
        screen.requireView().findViewById(R.id.close_btn).performClick();
        host.getSupportFragmentManager().executePendingTransactions();
        Fragment unlocking = host.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(String.valueOf(unlocking), unlocking instanceof FileSystem);
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the unlocking screen's carousel should stop at its integrity check");
        } catch (RuntimeException stopped) {
            assertEquals("o.ReviewAdapter", stopped.getStackTrace()[0].getClassName());
        }
    }
}
