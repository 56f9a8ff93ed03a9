/*
 * A Robolectric test that seeds static amount defaults in setUp and builds a host activity. It
 * then adds a PayScreen and an amount screen whose target fragment is that PayScreen, drives the
 * amount screen's views by clicks and a seek-bar callback, and reads the result back through
 * PayScreen's getters. ConfigurationReader.instance and the AmountDefaults response are shared
 * static state, so tearDown resets both.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import o.ConfigurationReader;
import o.WebViewFragmentTest;

/**
 * The fuel amount screen opens on a full tank with the pre-authorisation amount, the user
 * switches to a fixed amount and drags it to 55, and confirming hands 55 back to the screen that
 * opened it.
 */
@RunWith(RobolectricTestRunner.class)
public class FuelAmountFragmentTest {

    /** The pay-for-fuel screen's side: it opens the amount screen and receives the choice. */
    public static class PayScreen extends Fragment implements FuelAmountTargetFragment {
        /**
         * Written only by the amount screen through the FuelAmountTargetFragment setters. The test
         * reads it back after confirming.
         */
        private FuelAmountType selectedAmountType;
        private boolean hasSelection;

        @Override public FuelAmountType getSelectedAmountType() { return selectedAmountType; }
        @Override public void setSelectedAmountType(FuelAmountType type) { selectedAmountType = type; }
        @Override public boolean getHasSelection() { return hasSelection; }
        @Override public void setHasSelection(boolean selection) { hasSelection = selection; }
    }

    /**
     * Built fresh in setUp after the static defaults are in place, so the screens added to it read
     * those values.
     */
    private WebViewFragmentTest.HostActivity activity;

    @Before
    public void setUp() {
        // A new static configuration for each test. tearDown sets it back to null so later tests
        // don't inherit this one.
        ConfigurationReader.instance = new ConfigurationReader();
        // What the app loads before the amount screen opens: the pre-authorisation amount, the
        // largest fixed amount and the amount limits response.
        o.AmountDefaults.updateWriteText("99");
        o.AmountDefaults.setRatingCount(100);
        AmountDefaults.setResponse(new Payload.CardinalInitialised("limits"));
        activity = Robolectric.buildActivity(WebViewFragmentTest.HostActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ConfigurationReader.instance = null;
        // Clears the response set in setUp so it does not carry into other tests in the same run.
        AmountDefaults.setResponse(null);
    }

    @Test
    public void fixedAmountChosenOnTheSeekBarIsHandedBack() {
        PayScreen payScreen = new PayScreen();
        activity.getSupportFragmentManager().beginTransaction().add(payScreen, "pay").commitNow();
        // The full-tank choice is the starting selection. setTargetFragment on the next line is
        // the link the screen uses to hand its choice back to the pay screen.
        FuelAmountFragment amountScreen = FuelAmountFragment.Companion.newInstance(new FullTank(), AnyAmount.INSTANCE);
        amountScreen.setTargetFragment(payScreen, 0);
        // Added under the tag "amount" and pushed on the back stack, so the final assertion can
        // show that confirming popped it.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.custom, amountScreen, "amount")
                .addToBackStack("amount")
                .commit();
        // Runs the queued commit and then any work posted to the main looper, so the view exists
        // before requireView is called.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        View root = amountScreen.requireView();
        TextView summary = root.findViewById(R.id.text_view_preauthorization);
        assertEquals("Your payment method will be preauthorised for 99.00.", summary.getText().toString());
        // With full tank selected, the fixed-amount controls are hidden. Clicking the fuel-amount
        // radio button shows them and lengthens the summary.
        assertEquals(View.GONE, root.findViewById(R.id.fixed_amount_container).getVisibility());

        root.findViewById(R.id.radio_button_fuel_amount).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.fixed_amount_container).getVisibility());
        assertEquals("Your payment method will be preauthorised for 99.00. You will only be charged for the fuel you take.",
                summary.getText().toString());

        // Half way along the bar between 5 and 100 is 52.5, which the step of 5 makes 55.
        SeekBar seekBar = root.findViewById(R.id.seek_bar_fixed_amount);
        seekBar.setProgress(500);
        // setProgress alone does not reach the screen's rounding, so the registered listener's
        // stop-tracking callback is called by hand through the Robolectric shadow.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals("£55", ((TextView) root.findViewById(R.id.text_view_selected_amount)).getText().toString());

        root.findViewById(R.id.confirm_fuel_amount_button).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        assertTrue(payScreen.getHasSelection());
        // The cast holds only because a fixed amount was chosen. The amount comes back boxed,
        // hence the comparison with Integer.valueOf.
        assertEquals(Integer.valueOf(55), ((FixedAmount) payScreen.getSelectedAmountType()).getAmount());
        // Finding no fragment under "amount" shows that confirming removed the amount screen, not
        // just hid it.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("amount"));
    }
}
