package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bp.mobile.bpme.uk.R;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J38: the link rewards card screen enables Finish only for a 12-digit card number with a 3-digit
 * CVV, sends both to the card link service, and shows the service's CVV error.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkTextFragmentTest {

    /** The card link service's side: it keeps what it is sent and answers with an error code. */
    static class LinkService implements CardLinkService {
        String cardNumber;
        String cvv;

        @Override
        public void execute(Context context, CompositeDisposable subscription, String cardNumber, String cvv, SendRequestCallback callback) {
            this.cardNumber = cardNumber;
            this.cvv = cvv;
            callback.onError(17);
        }

        @Override
        public void retry(Context context, CompositeDisposable subscription, Runnable retry) {
        }
    }

    private final LinkService service = new LinkService();

    @Before
    public void setUp() {
        ConfigurationReader.instance = new ConfigurationReader();
        ConfigurationReader.instance.cardLinkService = service;
    }

    @After
    public void tearDown() {
        ConfigurationReader.instance = null;
    }

    @Test
    public void finishSendsTheCardAndShowsTheCvvError() {
        WebViewFragmentTest.HostActivity activity = Robolectric.buildActivity(WebViewFragmentTest.HostActivity.class).setup().get();
        LinkTextFragment screen = CardLinkFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.custom, screen, "link")
                .addToBackStack("link")
                .commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        View root = screen.requireView();
        EditText cardNumber = root.findViewById(R.id.card_number_edit_text);
        EditText cvv = root.findViewById(R.id.cvv_edit_text);
        View finish = root.findViewById(R.id.finish_button);

        cardNumber.setText("123456789012");
        cvv.setText("12");
        assertFalse(finish.isEnabled());
        cvv.setText("123");
        assertTrue(finish.isEnabled());
        cardNumber.setText("1234567890123");
        assertFalse(finish.isEnabled());
        cardNumber.setText("123456789012");

        finish.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("123456789012", service.cardNumber);
        assertEquals("123", service.cvv);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please check that the CVV you have entered is correct.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
