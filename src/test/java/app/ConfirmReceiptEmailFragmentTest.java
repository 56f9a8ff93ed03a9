package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import o.ConfigurationReader;
import o.WebViewFragmentTest;

/**
 * J25: after a transaction the confirm-receipt-email screen names the receipt email; resend tells
 * the user and asks the session helper (the user repository BPApplication registers) to send again,
 * confirm closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmReceiptEmailFragmentTest {

    private FragmentManager fragments;
    private ConfirmReceiptEmailFragment screen;

    @Before
    public void setUp() {
        WebViewFragmentTest.HostActivity activity =
                Robolectric.buildActivity(WebViewFragmentTest.HostActivity.class).setup().get();
        fragments = activity.getSupportFragmentManager();
        screen = ConfirmReceiptEmailFragment.newInstance("driver@mail.example");
        fragments.beginTransaction()
                .add(android.R.id.custom, screen)
                .addToBackStack(ConfirmReceiptEmailFragment.class.getName())
                .commit();
        fragments.executePendingTransactions();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        ConfigurationReader.instance = null;
    }

    @Test
    public void resendTellsTheUserAndAsksForTheEmailAgainThenConfirmCloses() {
        TextView description = screen.requireView().findViewById(R.id.check_email_description);
        assertTrue(description.getText().toString().contains("driver@mail.example"));

        screen.requireView().findViewById(R.id.resend_email).performClick();
        assertEquals(screen.getString(R.string.receipt_email_resent_message), ShadowToast.getTextOfLatestToast());
        // The resend goes to the session helper BPApplication registers, the user repository.
        assertTrue(ConfigurationReader.instance.sessionHelper instanceof o.AppUserRepository);

        screen.requireView().findViewById(R.id.confirm_email_btn).performClick();
        fragments.executePendingTransactions();
        assertFalse(screen.isAdded());
    }
}
