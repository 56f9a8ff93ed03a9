/*
 * Drives the add-email fragment inside a real GiftingActivity under Robolectric. The user API and
 * premium navigator are replaced by recording fakes on the shared ConfigurationReader.instance.
 * setUp installs them before any activity is built, so the screen uses the fakes, and tearDown
 * clears them along with the RxJava scheduler hook. Each test opens the screen and types into the
 * email field. It then idles the main looper so text watchers and click handlers run, and checks
 * what updateUserInfo received, the activity result, the premium starts or the dialog shown.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Adding an email later. The add-email screen, in the full-screen flow host (GiftingActivity), sends the
 * address the user enters as the account's email and starts the premium flow; an address another account
 * has is reported as such.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEmailScreenTest {

    /**
     * Every request the fake updateUserInfo received, in call order; a single confirm must produce
     * exactly one entry.
     */
    private final List<BPmeUserInfoUpdateRequest> sent = new ArrayList<>();
    /**
     * The first argument of each premium start; it stays empty when the update fails.
     */
    private final List<Boolean> premiumStarts = new ArrayList<>();
    /**
     * What updateUserInfo returns; a test can replace it before opening the screen so the fake
     * hands back an error instead of completion.
     */
    private Completable answer = Completable.complete();

    @Before
    public void setUp() {
        // Runs io-scheduled work on the calling thread, so the update call and its result finish
        // within idleMainLooper instead of on a background thread the test would have to wait for.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        TestNetwork.goOnline(RuntimeEnvironment.getApplication());
        ConfigurationReader.instance = new ConfigurationReader();
        // Only updateUserInfo records anything; updateDetails completes and getUserConsents emits
        // nothing, so any other call the screen makes ends at once.
        ConfigurationReader.instance.userApi = new UserDetailsApi() {
            @Override
            public Completable updateDetails(String email, String firstName, String lastName, String phoneNumber) {
                return Completable.complete();
            }

            @Override
            public Completable updateUserInfo(Context context, BPmeUserInfoUpdateRequest request, String channel) {
                sent.add(request);
                return answer;
            }

            @Override
            public Observable<BPmeUserConsents> getUserConsents(Context context) {
                return Observable.empty();
            }
        };
        ConfigurationReader.instance.premiumNavigator = new PremiumNavigator() {
            @Override
            public void start(Context context, boolean first, PremiumNavigationCallback callback, boolean last) {
                premiumStarts.add(first);
            }

            @Override
            public Fragment createFragment() {
                return new Fragment();
            }
        };
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ConfigurationReader.instance = null;
    }

    private GiftingActivity openAddEmail() {
        GiftingActivity activity = Robolectric.buildActivity(GiftingActivity.class).setup().get();
        // The false flags of newInstance and showFragment are passed as they stand; idling
        // afterwards lets the fragment transaction commit so the fragment's views can be found on
        // the activity.
        activity.showFragment(AddEmailFragment.Companion.newInstance(false, false, false), false, false);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void enteredEmailIsSentAndThePremiumFlowStarts() {
        GiftingActivity activity = openAddEmail();
        View confirm = activity.findViewById(R.id.add_email_confirm_button);
        EditText email = activity.findViewById(R.id.add_email_edit);
        // With the field still empty the confirm button starts disabled, and text that is not an
        // address keeps it disabled.
        assertFalse(confirm.isEnabled());

        email.setText("not an email");
        ShadowLooper.idleMainLooper();
        assertFalse(confirm.isEnabled());

        email.setText("ada@mail.example");
        ShadowLooper.idleMainLooper();
        assertTrue(confirm.isEnabled());
        // The idle after the click lets the completed Completable reach the screen, which then
        // sets the result and starts the premium flow.
        confirm.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, sent.size());
        assertEquals("ada@mail.example", sent.get(0).getEmail());
        assertEquals("ada@mail.example", sent.get(0).getUnVerifiedEmail());
        assertEquals("UK", sent.get(0).getCountryOfAppPrefix());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(List.of(true), premiumStarts);
    }

    @Test
    public void addressOfAnotherAccountIsReported() {
        // A 409 status from the update stands for an address already held by another account; the
        // response body is just an empty JSON object.
        answer = Completable.error(new HttpException(Response.error(409,
                ResponseBody.create(MediaType.parse("application/json"), "{}"))));
        GiftingActivity activity = openAddEmail();
        ((EditText) activity.findViewById(R.id.add_email_edit)).setText("ada@mail.example");
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.add_email_confirm_button).performClick();
        ShadowLooper.idleMainLooper();

        // The failure shows an alert dialog with the registered-address message, starts no premium
        // flow and leaves the field enabled so another address can be typed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.add_email_error_registered_message),
                shadowOf(dialog).getMessage().toString());
        assertTrue(premiumStarts.isEmpty());
        assertTrue(activity.findViewById(R.id.add_email_edit).isEnabled());
    }
}
