package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bp.mobile.bpme.commonlibrary.api.model.LDToast;
import com.bp.mobile.bpme.commonlibrary.api.model.LDToastsCache;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.SupportedTenderTypesResponse;
import com.bp.mobile.bpme.uk.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.MainActivityTest;
import io.card.payment.CardIOActivity;

/**
 * Add a payment card, through its presenter (o.CardPresenter): the payment-methods maintenance
 * toast shows on the form and goes when the flag is cleared, a scanned expiry is shown as MM/YY, and
 * an empty card number is flagged when the user moves on, and Scan card opens card.io and records the tap.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCardMaintenanceTest {

    @After
    public void reset() {
        RequiredKeys.instance = null;
        LDToastsCache.INSTANCE.cleanToastHashMap();
    }

    /** Opens the add-card screen as payment methods does, after the tender types asked for the card fields. */
    private static AddCardFragment openAddCard() {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        SupportedTenderTypesResponse card = new SupportedTenderTypesResponse("CARD", null, null, "uri", "Card", "", "",
                false, 0, false, false, Collections.emptyList());
        new ResultMapper(null).apply(new Payload.GetTenderTypes(Collections.singletonList(card)));
        ConfigurationReader.instance.navigator.openFragment(
                AddCardBaseFragment.newInstance(false), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();
        return (AddCardFragment) host.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    @Test
    public void theMaintenanceToastShowsOnTheFormUntilItIsCleared() {
        LDToast toast = new LDToast();
        toast.setType("maintenance");
        toast.setMessage("Adding cards is paused for maintenance.");
        LDToastsCache.INSTANCE.update(Collections.singletonMap("payment_methods_maintenance_mode", toast));

        View view = openAddCard().requireView();
        TextView paymentDown = view.findViewById(R.id.bp_card_payment_down);
        assertEquals(View.VISIBLE, paymentDown.getVisibility());
        assertEquals("Adding cards is paused for maintenance.", paymentDown.getText().toString());

        LDToastsCache.INSTANCE.cleanToastHashMap();
        assertEquals(View.GONE, paymentDown.getVisibility());
    }

    @Test
    public void aScannedExpiryIsFormattedAsMonthAndTwoDigitYear() {
        // The scan result itself (card.io's CreditCard) fails bytecode verification under Robolectric,
        // so the form's presenter is asked as onActivityResult asks it.
        AddCardPresenter presenter = AddCardBaseFragment.presenterOf(openAddCard());
        assertEquals("03/31", presenter.formatExpiryDate(3, 2031));
        assertEquals("11/27", presenter.formatExpiryDate(11, 2027));
        assertEquals("", presenter.formatExpiryDate(0, 2031));
    }

    @Test
    public void leavingTheCardNumberFieldEmptyShowsTheCardNumberError() {
        View view = openAddCard().requireView();
        view.findViewById(R.id.card_number_edit_text).requestFocus();
        view.findViewById(R.id.card_expiry_date_edit_text).requestFocus();
        TextInputLayout numberLayout = view.findViewById(R.id.card_number_edit_text_layout);
        assertEquals("Please check your card number.", String.valueOf(numberLayout.getError()));
    }

    @Test
    public void scanCardOpensTheCardScannerAndRecordsTheTap() {
        AddCardFragment screen = openAddCard();
        screen.requireView().findViewById(R.id.scan_card).performClick();
        Intent started = shadowOf(screen.requireActivity()).getNextStartedActivity();
        assertEquals(CardIOActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("AddCard_ScanCard", DeviceTracker.INSTANCE.getLastButtonName());
    }
}
