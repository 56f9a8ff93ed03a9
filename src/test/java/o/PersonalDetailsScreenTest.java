/*
 * Opens PersonalDetailsFragment inside LandingActivity with ConfigurationReader.instance holding a
 * user source that emits one fixed user and a user API that records each update request in sent.
 * Io work is redirected to trampoline, so an update finishes on the calling thread, and the main
 * looper is idled after each view change. Tests check the prefilled fields and that the update
 * button enables only after an edit. They also check which request was sent, with a first-name
 * change held back until the confirmation dialog's positive button.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.LandingActivity;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The personal details form shows the user's title and address from their details; a changed
 * address is sent, and a changed first name is sent once the user confirms it.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsScreenTest {

    /**
     * Each updateUserInfo request in call order; the size checks catch a missing or doubled send.
     */
    private final List<BPmeUserInfoUpdateRequest> sent = new ArrayList<>();

    @Before
    public void setUp() {
        // Only the io scheduler is replaced; tearDown resets every RxJavaPlugins handler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        TestNetwork.goOnline(RuntimeEnvironment.getApplication());
        // A fresh reader for each test; tearDown sets it back to null.
        ConfigurationReader.instance = new ConfigurationReader();
        BPmeUserInfo user = new BPmeUserInfo();
        user.setTitle("Ms");
        user.setFirstName("Ada");
        user.setLastName("Lovelace");
        user.setEmail("ada@mail.example");
        user.setEmailVerified(true);
        // The street name "12" is what house_number_edt shows, as the first test asserts.
        user.setStreetName("12");
        user.setCity("London");
        user.setPostalCode("SW1A 1AA");
        ConfigurationReader.instance.userInfoSource = new UserDetailsSource() {
            @Override
            public Observable<BPmeUserInfo> userInfo(Context context) {
                return Observable.just(user);
            }

            @Override
            public String userId() {
                return "user-1";
            }

            @Override
            public String email() {
                return user.getEmail();
            }
        };
        ConfigurationReader.instance.userApi = new UserDetailsApi() {
            @Override
            public Completable updateDetails(String email, String firstName, String lastName, String phoneNumber) {
                // updateDetails is not recorded, so sent only sees requests made through
                // updateUserInfo.
                return Completable.complete();
            }

            @Override
            public Completable updateUserInfo(Context context, BPmeUserInfoUpdateRequest request, String channel) {
                sent.add(request);
                return Completable.complete();
            }

            @Override
            public Observable<BPmeUserConsents> getUserConsents(Context context) {
                // Emits no consents and completes.
                return Observable.empty();
            }
        };
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ConfigurationReader.instance = null;
    }

    private View open() {
        // setup() takes the activity through create, start and resume. Idling after showFragment
        // lets the transaction commit before the view is looked up in contentFrame.
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        activity.showFragment(new PersonalDetailsFragment(), false, false);
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame).requireView();
    }

    private static String text(View root, int id) {
        return ((EditText) root.findViewById(id)).getText().toString();
    }

    @Test
    public void changedAddressIsSent() {
        View root = open();
        assertEquals("Ms", text(root, R.id.person_title_edt));
        assertEquals("12", text(root, R.id.house_number_edt));
        assertEquals("London", text(root, R.id.town_edt));
        assertEquals("SW1A 1AA", text(root, R.id.postcode_edt));
        View update = root.findViewById(R.id.update_account_settings_button);
        // Nothing has been edited yet, so the update button starts disabled.
        assertFalse(update.isEnabled());

        ((EditText) root.findViewById(R.id.town_edt)).setText("Leeds");
        // Idled so the text change is handled before the button state is read.
        ShadowLooper.idleMainLooper();
        assertTrue(update.isEnabled());
        update.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, sent.size());
        // The request carries the edited city along with the untouched street, postcode and first
        // name from the loaded user.
        assertEquals("Leeds", sent.get(0).getCity());
        assertEquals("12", sent.get(0).getStreetName());
        assertEquals("SW1A 1AA", sent.get(0).getPostalCode());
        assertEquals("Ada", sent.get(0).getFirstName());
    }

    @Test
    public void changedFirstNameIsSentOnceConfirmed() {
        View root = open();
        ((EditText) root.findViewById(R.id.first_name)).setText("Augusta");
        ShadowLooper.idleMainLooper();
        root.findViewById(R.id.update_account_settings_button).performClick();
        ShadowLooper.idleMainLooper();
        // A changed first name only opens the confirmation dialog, so no request is sent before it
        // is confirmed.
        assertTrue(sent.isEmpty());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming sends the request.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, sent.size());
        assertEquals("Augusta", sent.get(0).getFirstName());
    }
}
