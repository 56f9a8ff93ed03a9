/*
 * Drives the profile form under Robolectric, with every collaborator it reads replaced on
 * ConfigurationReader.instance: a fixed user source, a user API that records each update request
 * in the sent list, a check-email navigator whose actions do nothing, and a proxied user
 * repository. setUp installs these before each test and tearDown clears them, so each test builds
 * its own activity against the same fake account. Each test types into the form and idles the main
 * looper so text watchers and Rx callbacks run. It then checks button state, field errors, the
 * requests recorded and the screen left in the content frame.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.LandingActivity;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import android.widget.Toolbar;
import org.robolectric.shadows.ShadowToast;
import java.lang.reflect.Proxy;

/**
 * The profile form the More menu opens (ProfileFormFragment.Companion.newInstance()) shows the signed-in
 * user's names and email; update stays off until a name changes, and then sends the new names.
 * Changing the email there opens the check-email screen for the new address; its resend link sends
 * the verification email again and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFormScreenTest {

    /**
     * Every request passed to the fake updateUserInfo, in call order. Both the form's update and
     * the check-email resend land here, so the email test expects two entries.
     */
    private final List<BPmeUserInfoUpdateRequest> sent = new ArrayList<>();

    @Before
    public void setUp() {
        // Routes Rx io work to the trampoline scheduler, so those calls run synchronously on the
        // calling thread and finish before the assertions that follow them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Puts the test application in the online state before any screen is built.
        TestNetwork.goOnline(RuntimeEnvironment.getApplication());
        // A fresh reader per test. The fields set below replace its defaults, and tearDown nulls
        // the instance so no fake carries over to another test.
        ConfigurationReader.instance = new ConfigurationReader();
        // The account the form loads. Its two names and its email are what changedNameIsSent
        // expects to find in the three fields.
        BPmeUserInfo user = new BPmeUserInfo();
        user.setFirstName("Ada");
        user.setLastName("Lovelace");
        user.setEmail("ada@mail.example");
        user.setEmailVerified(true);
        // userInfo emits the same user object on each call and email reads that object live, so
        // any change to it shows in later reads.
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
        // Only updateUserInfo records anything; updateDetails completes without effect and
        // consents are empty, so the tests see the form's sends through the sent list alone.
        ConfigurationReader.instance.userApi = new UserDetailsApi() {
            @Override
            public Completable updateDetails(String email, String firstName, String lastName, String phoneNumber) {
                return Completable.complete();
            }

            @Override
            public Completable updateUserInfo(Context context, BPmeUserInfoUpdateRequest request, String channel) {
                sent.add(request);
                return Completable.complete();
            }

            @Override
            public Observable<BPmeUserConsents> getUserConsents(Context context) {
                return Observable.empty();
            }
        };
        // navigateBack, sendPasswordless and write do nothing, and defaultComingFrom answers
        // "none", so the tests see no navigation coming from this object.
        ConfigurationReader.instance.resultReceiverHelper = new CheckEmailNavigator() {
            @Override
            public String defaultComingFrom() {
                return "none";
            }

            @Override
            public void navigateBack(Context context) {
            }

            @Override
            public void sendPasswordless(String phoneNumber, String emailAddress, boolean isVerified) {
            }

            @Override
            public void write(TransitionType transition, boolean addToBackStack, String comingFromName) {
            }
        };
        // The account as the screen's presenter reads it: the new address is not verified yet.
        BPmeUserInfo current = new BPmeUserInfo();
        // The same address that openCheckEmail types into the form, so the repository and the form
        // agree on the new email.
        current.setEmail("new@mail.example");
        // A dynamic proxy stands in for the whole interface: observeCurrentUserInfo emits the
        // account built above, readFlag answers false, and every other method returns null.
        ConfigurationReader.instance.userRepository = (UserRepository) Proxy.newProxyInstance(
                UserRepository.class.getClassLoader(), new Class<?>[]{UserRepository.class},
                (proxy, method, args) -> method.getName().equals("observeCurrentUserInfo") ? Observable.just(current)
                        : method.getName().equals("readFlag") ? Boolean.FALSE : null);
    }

    @After
    public void tearDown() {
        // Restores Rx's default schedulers so the trampoline override does not reach other test
        // classes.
        RxJavaPlugins.reset();
        ConfigurationReader.instance = null;
    }

    @Test
    public void changedNameIsSent() {
        // setup() takes the activity through create, start and resume, so its fragment container
        // exists before showFragment is called.
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        activity.showFragment(ProfileFormFragment.Companion.newInstance(), false, false);
        // Runs the posted fragment transaction and the user-info emission, so the fields are
        // filled before they are read.
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        View root = shown.requireView();
        EditText lastName = root.findViewById(R.id.last_name);
        assertEquals("Ada", ((EditText) root.findViewById(R.id.first_name)).getText().toString());
        assertEquals("Lovelace", lastName.getText().toString());
        assertEquals("ada@mail.example", ((EditText) root.findViewById(R.id.email)).getText().toString());
        View update = root.findViewById(R.id.update_account_settings_button);
        // Update is off at first because no field differs yet from the loaded account.
        assertFalse(update.isEnabled());

        // Changing only the last name is enough to turn update on, once the text watcher has run
        // on the next idle.
        lastName.setText("King");
        ShadowLooper.idleMainLooper();
        assertTrue(update.isEnabled());

        update.performClick();
        ShadowLooper.idleMainLooper();

        // Exactly one request is expected: it carries the unchanged first name and the new last
        // name, and with the email untouched its unverified email stays null.
        assertEquals(1, sent.size());
        assertEquals("Ada", sent.get(0).getFirstName());
        assertEquals("King", sent.get(0).getLastName());
        assertNull(sent.get(0).getUnVerifiedEmail());
    }

    @Test
    public void emptyNameKeepsUpdateOffAndShowsTheError() {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        activity.showFragment(ProfileFormFragment.Companion.newInstance(), false, false);
        ShadowLooper.idleMainLooper();

        View root = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame).requireView();
        ((EditText) root.findViewById(R.id.first_name)).setText("");
        ShadowLooper.idleMainLooper();

        // Clearing the first name makes the form invalid, so update stays off and the change-name
        // layout shows the missing-first-name message.
        assertFalse(root.findViewById(R.id.update_account_settings_button).isEnabled());
        assertEquals(activity.getString(R.string.errors_profileFirstNameMissing),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                        root.findViewById(R.id.change_name_edit_text_layout)).getError()));
    }

    /**
     * Shared path into the check-email screen for any BaseActivity host. It opens the form with
     * replaceFragment, types the address the repository proxy reports, confirms, and returns
     * whatever fragment then fills the content frame, leaving the caller to check its type.
     */
    private Fragment openCheckEmail(BaseActivity activity) {
        BaseActivity.replaceFragment(activity, ProfileFormFragment.Companion.newInstance(), false, false, TransitionType.SLIDE_RIGHT, null);
        ShadowLooper.idleMainLooper();

        View form = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame).requireView();
        ((EditText) form.findViewById(R.id.email)).setText("new@mail.example");
        ShadowLooper.idleMainLooper();
        // A new email alone enables update, so this click records the first entry in sent before
        // the screen moves on to check-email.
        form.findViewById(R.id.update_account_settings_button).performClick();
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    @Test
    public void newEmailOpensCheckEmailAndResends() {
        // A host that is no LandingHost: the screen sets no header and stays in the host's content frame.
        GiftingActivity activity = Robolectric.buildActivity(GiftingActivity.class).setup().get();
        // This test uses GiftingActivity and the close test uses LandingActivity, so both kinds of
        // host the screen tells apart are covered.
        Fragment shown = openCheckEmail(activity);
        assertTrue(shown instanceof EventDataVariantSerializer);
        View root = activity.findViewById(R.id.contentFrame);
        // The description is the format string filled in with the unverified address.
        assertEquals(activity.getString(R.string.check_your_inbox_description, "new@mail.example"),
                ((TextView) root.findViewById(R.id.check_email_description)).getText().toString());

        // The resend text is a Spanned whose first ClickableSpan must cover exactly the resend
        // label. Calling onClick on that span stands in for a tap on the link.
        Spanned resend = (Spanned) ((TextView) root.findViewById(R.id.resend_email_cip)).getText();
        ClickableSpan link = resend.getSpans(0, resend.length(), ClickableSpan.class)[0];
        assertEquals(activity.getString(R.string.label_check_your_inbox_resend),
                resend.subSequence(resend.getSpanStart(link), resend.getSpanEnd(link)).toString());
        link.onClick(root.findViewById(R.id.resend_email_cip));
        ShadowLooper.idleMainLooper();

        // The resend shows the email-resent toast and records a second request whose unverified
        // email is the new address; the first request came from the form's update.
        assertEquals(activity.getString(R.string.email_resent), ShadowToast.getTextOfLatestToast());
        assertEquals(2, sent.size());
        assertEquals("new@mail.example", sent.get(1).getUnVerifiedEmail());
    }

    /**
     * Reaches the close control as the toolbar's first ImageButton child, and fails the test if
     * there is none.
     */
    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void closeWithoutDialogCancelsAndGoesBack() {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // On a LandingActivity host the check-email screen sets the toolbar title, unlike the
        // GiftingActivity host above.
        assertTrue(openCheckEmail(activity) instanceof EventDataVariantSerializer);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.check_your_inbox_title), toolbar.getTitle().toString());
        // Closing while no dialog is shown cancels at once: the canceled toast appears and the
        // form is back in the content frame.
        navigationButton(toolbar).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.sign_in_canceled), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof ProfileFormFragment);
    }
}
