package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.uk.R;

import app.MainActivityTest;
import app.VerifyPhoneNumberFragment;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * From the profile: in the signed-in host the More menu's profile row opens the profile screen; a tap
 * on its phone number opens the phone-entry screen in its change-number flow, and the new number the
 * user types goes to the identity provider as an SMS mobile-number update (the code is sent to it); the one
 * BPApplication registers posts it to the stand-in server, and the code screen opens on VerifyCodePresenterImpl,
 * whose refresh as the screen resumes stops at the screen's integrity check.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeFromProfileTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        TestNetwork.goOnline(RuntimeEnvironment.getApplication());
        LoadState.instance = null;
        BPmeUserInfo user = new BPmeUserInfo();
        user.setFirstName("Ada");
        user.setLastName("Lovelace");
        user.setEmail("ada@mail.example");
        user.setMobileNumber("+447700900123");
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
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        VerificationService.identityRepository = null;
        ConfigurationReader.instance = null;
        System.clearProperty("api.base.url");
        SurveyModel.instance = null;
    }

    @Test
    public void theRegisteredIdentityProviderIsSentTheNumberAndTheCodeScreenStopsAtItsCheckAsItResumes() throws Exception {
        // BPApplication's identity repository; its phone API reads api.base.url when first made.
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        SurveyModel.instance = null;
        String updates = baseUrl + "identity.example/services/apexrest/UpdatePhoneNumber";
        SharedStubServer.send(updates, "DELETE", null);

        MainActivityTest.TabHost host = enterNewNumberFromTheProfile();

        try (InputStream in = new URL(updates).openStream()) {
            assertEquals("[{\"reqData\":{\"method\":\"sms\",\"phoneCountryCode\":\"+44\",\"phoneNumber\":\"07700900456\"}}]",
                    new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The provider took it: the code screen opens on its presenter, whose refresh as the screen resumes re-enables
        // it (setEnabled): no error is shown, and the screen's updateVerificationState stops at its integrity check.
        RuntimeException stop = assertThrows(RuntimeException.class, ShadowLooper::idleMainLooper);
        assertEquals("app.VerifyNumberFragment.updateVerificationState", stop.getStackTrace()[0].getClassName() + "." + stop.getStackTrace()[0].getMethodName());
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof VerifyPhoneNumberFragment);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private MainActivityTest.TabHost enterNewNumberFromTheProfile() {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        ShadowLooper.idleMainLooper();
        host.getCurrentFragment().requireView().findViewById(R.id.profile).findViewById(R.id.item).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof ProfileFormFragment);

        // The phone number on the profile takes no typing: a tap starts the change.
        host.getCurrentFragment().requireView().findViewById(R.id.phone_number_edit_text)
                .findViewById(R.id.edit_text_phone_number).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(host.getString(R.string.noPhoneAssociatedMessage), ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof PhoneNumberFragment);
        assertEquals(host.getString(R.string.phone_number_change_title),
                ((Toolbar) host.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(host.getString(R.string.phone_number_change_explanation),
                ((TextView) host.getCurrentFragment().requireView().findViewById(R.id.text_view_explanation)).getText().toString());

        ((EditText) host.getCurrentFragment().requireView().findViewById(R.id.edit_text_phone_number)).setText("07700 900456");
        ShadowLooper.idleMainLooper();
        host.getCurrentFragment().requireView().findViewById(R.id.button_add_phone).performClick();
        return host;
    }
}
