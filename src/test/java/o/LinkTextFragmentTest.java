/*
 * Robolectric tests install a stub CardLinkService on the shared ConfigurationReader.instance,
 * open CardLinkFragment in a host activity, type a card number and CVV, press Finish and check
 * what the screen does with the error code the stub answers. setUp must run before the screen
 * opens so the screen finds the stub, and tearDown clears the singleton again. The stub's error
 * field picks the case: 17 gives the CVV message, 30 gives a dialog whose negative button closes
 * the screen and dials customer service, and 99 leaves no back handler set.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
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
 * The link rewards card screen enables Finish only for a 12-digit card number with a 3-digit
 * CVV, sends both to the card link service, and shows the service's CVV error.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkTextFragmentTest {

    /** The card link service's side: it keeps what it is sent and answers with an error code. */
    static class LinkService implements CardLinkService {
        String cardNumber;
        String cvv;
        /**
         * The first test relies on this default code for the CVV message; the other tests
         * overwrite it before opening the screen.
         */
        int error = 17;

        @Override
        public void execute(Context context, CompositeDisposable subscription, String cardNumber, String cvv, SendRequestCallback callback) {
            this.cardNumber = cardNumber;
            this.cvv = cvv;
            // The stub answers synchronously from inside execute, so the screen's error handling
            // runs during the Finish click and no network is involved.
            callback.onError(error);
        }

        @Override
        public void retry(Context context, CompositeDisposable subscription, Runnable retry) {
        }
    }

    /**
     * JUnit builds a new test instance for each test method, so every test starts with a fresh
     * stub whose error is 17.
     */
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

    /** A host that keeps the back handler the screen sets. */
    public static class BackHost extends WebViewFragmentTest.HostActivity {
        Runnable backHandler;

        /**
         * Keeps whatever the screen hands over, null included, so a test can read the last handler
         * set.
         */
        @Override public void setBackPressHandler(Runnable onBack) { backHandler = onBack; }
    }

    private WebViewFragmentTest.HostActivity activity;

    private LinkTextFragment openScreen() {
        return openScreen(WebViewFragmentTest.HostActivity.class);
    }

    private LinkTextFragment openScreen(Class<? extends WebViewFragmentTest.HostActivity> host) {
        activity = Robolectric.buildActivity(host).setup().get();
        // The fragment is added under the tag "link" and on the back stack, so closing the screen
        // can pop it and the later lookup by tag finds nothing.
        LinkTextFragment screen = CardLinkFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.custom, screen, "link")
                .addToBackStack("link")
                .commit();
        // Commits synchronously so requireView has a view to return; idling the main looper then
        // runs anything the screen posted while starting.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void finishSendsTheCardAndShowsTheCvvError() {
        View root = openScreen().requireView();
        EditText cardNumber = root.findViewById(R.id.card_number_edit_text);
        EditText cvv = root.findViewById(R.id.cvv_edit_text);
        View finish = root.findViewById(R.id.finish_button);

        // Finish follows both lengths: 12 digits with a 2-digit CVV leaves it disabled, a 3-digit
        // CVV enables it, and a 13-digit card number disables it again before the valid number is
        // restored.
        cardNumber.setText("123456789012");
        cvv.setText("12");
        assertFalse(finish.isEnabled());
        cvv.setText("123");
        assertTrue(finish.isEnabled());
        cardNumber.setText("1234567890123");
        assertFalse(finish.isEnabled());
        cardNumber.setText("123456789012");

        finish.performClick();
        // Lets the dialog opened by the error callback be shown before the test reads it.
        ShadowLooper.idleMainLooper();

        assertEquals("123456789012", service.cardNumber);
        assertEquals("123", service.cvv);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please check that the CVV you have entered is correct.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void cardTheServiceCannotLinkOffersACallToCustomerService() {
        service.error = 30;
        View root = openScreen().requireView();
        // A phone app that takes the dial.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        // The resolve info is registered for exactly the intent the screen later starts, so
        // package manager queries for that dial intent find the dialer.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0800 000000")), dialer);
        ((EditText) root.findViewById(R.id.card_number_edit_text)).setText("123456789012");
        ((EditText) root.findViewById(R.id.cvv_edit_text)).setText("123");
        root.findViewById(R.id.finish_button).performClick();
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        // A null lookup by tag shows that the negative button removed the screen as well as
        // dismissing the dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("link"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0800 000000", dial.getData().toString());
    }

    @Test
    public void afterAnUnknownLinkErrorBackWorksAgain() {
        service.error = 99;
        View root = openScreen(BackHost.class).requireView();
        ((EditText) root.findViewById(R.id.card_number_edit_text)).setText("123456789012");
        ((EditText) root.findViewById(R.id.cvv_edit_text)).setText("123");
        root.findViewById(R.id.finish_button).performClick();
        ShadowLooper.idleMainLooper();

        // Null here means that the last handler the screen gave the host after the unknown error,
        // if it gave one, is null.
        assertNull(((BackHost) activity).backHandler);
    }
}
