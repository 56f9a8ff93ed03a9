/*
 * Builds FuelAmountView on the application context and checks its two text views before and after
 * a preset amount is set. It then taps the amount image and captures what the selection callback
 * receives. The default info text quotes the pre-authorisation amount held in AmountDefaults, so
 * that value is written before the view exists.
 */
package com.bp.mobile.bpme.payforfuellibrary.ui.paymentsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import common.FuelAmountType;
import common.NoConstraint;
import common.PresetAmount;
import kotlin.Unit;
import o.AmountDefaults;

/**
 * The amount row of the pay-for-fuel screen shows the chosen amount and opens the amount
 * selection with the current choice.
 */
@RunWith(RobolectricTestRunner.class)
public class FuelAmountViewTest {

    @Test
    public void chosenAmountIsShownAndHandedToTheSelectionScreen() {
        // The pre-authorisation amount the app loads before the pay screen opens.
        AmountDefaults.updateWriteText("99");
        // AmountDefaults is set before this point; with no amount type chosen yet, the row reads
        // "Full tank" and quotes the stored amount.
        FuelAmountView view = new FuelAmountView(RuntimeEnvironment.getApplication());
        TextView amount = view.findViewById(R.id.fuel_amount_value_text_view);
        TextView info = view.findViewById(R.id.fuel_amount_info_text_view);

        assertEquals("Full tank", amount.getText().toString());
        // The stored "99" is shown with two decimals, as 99.00.
        assertEquals("Your payment method will be preauthorised for 99.00.", info.getText().toString());

        PresetAmount preset = new PresetAmount(30);
        view.setFuelAmountType(preset);
        // A preset of 30 is shown with a pound sign and no decimals, and the info line no longer
        // quotes a fixed figure.
        assertEquals("£30", amount.getText().toString());
        assertEquals("Your payment method will be preauthorised for the fuel amount selected.",
                info.getText().toString());

        List<FuelAmountType> opened = new ArrayList<>();
        // The callback is a Kotlin function of two arguments, so the Java lambda must return
        // Unit.INSTANCE.
        view.setDisplayFuelSelectionScreen((type, constraint) -> {
            assertSame(NoConstraint.INSTANCE, constraint);
            opened.add(type);
            return Unit.INSTANCE;
        });
        view.findViewById(R.id.fuel_amount_image_view).performClick();
        assertEquals(1, opened.size());
        // One tap calls the callback once, with the very preset object that was set and with
        // NoConstraint.
        assertSame(preset, opened.get(0));
    }
}
