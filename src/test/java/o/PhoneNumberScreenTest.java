/*
 * Runs the real landing activity under Robolectric, puts the phone-number fragment in it, types
 * into the number field and taps the add button, while a proxy identity repository records the
 * request and answers with a chosen Completable. IO work is forced onto the trampoline so the
 * repository call happens during the click itself. setUp also marks the network online, and
 * tearDown resets the Rx hooks and clears the static repository and ConfigurationReader.instance
 * so none of this state reaches the next test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton;
import com.bp.mobile.bpme.registrationlibrary.data.useridentity.UpdateEmailOrMobileNumberDataSealed;
import com.bp.mobile.bpme.uk.R;

import app.LandingActivity;
import common.UserIdentityRepository;

import io.reactivex.Completable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Step 1: the phone-number screen in the landing host. The number the user types goes, without
 * its spaces and brackets, to the identity provider as a mobile-number update by SMS; a number
 * another account holds gets its own error dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberScreenTest {

    /**
     * First argument of every repository call made while the test runs.
     */
    private final List<Object> sent = new ArrayList<>();

    @Before
    public void setUp() {
        // Makes io() hand back the trampoline, so the request is subscribed synchronously on the
        // main thread during performClick.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The splash's frames run on the computation scheduler's real time; held, it opens no landing screen over this one.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        TestNetwork.goOnline(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        VerificationService.identityRepository = null;
        ConfigurationReader.instance = null;
    }

    /**
     * The stub repository is installed before the activity is built, then a fresh phone-number
     * fragment with null and false arguments is navigated to. The main looper is idled after each
     * step so the fragment transaction, the field's text handling and the click handler have all
     * run before the next step starts.
     */
    private LandingActivity enterAndSubmit(String typed, Completable answer) {
        VerificationService.identityRepository = (UserIdentityRepository) Proxy.newProxyInstance(
                UserIdentityRepository.class.getClassLoader(), new Class<?>[]{UserIdentityRepository.class},
                (proxy, method, args) -> {
                    sent.add(args[0]);
                    return answer;
                });
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class).setup().get();
        host.navigateTo(BasePhoneNumberFragment.Companion.newInstance(null, null, false, false, null), false, true);
        // Commits the navigation at once so the number field and button exist when findViewById
        // looks for them.
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        ((EditText) host.findViewById(R.id.edit_text_phone_number)).setText(typed);
        ShadowLooper.idleMainLooper();
        host.findViewById(R.id.button_add_phone).performClick();
        ShadowLooper.idleMainLooper();
        return host;
    }

    @Test
    public void typedNumberIsSentAsAnSmsMobileNumberUpdate() {
        // The identity provider has not answered yet: the button shows it is waiting.
        LandingActivity host = enterAndSubmit("(07700) 900-123", Completable.never());

        // Worked example: (07700) 900-123 arrives as 07700900123, with the dash removed as well,
        // alongside +44 and the channel sms.
        assertEquals(List.of(new UpdateEmailOrMobileNumberDataSealed.UpdateMobileNumberRequestSalesforce(
                "07700900123", "+44", "sms")), sent);
        assertTrue(((CustomLoadingButton) host.findViewById(R.id.button_add_phone)).getLoading());
    }

    @Test
    public void numberOfAnotherAccountIsReported() {
        // The error carries nothing but the message PHONE_ALREADY_EXISTS, so the screen has to
        // choose the in-use text from that message alone.
        LandingActivity host = enterAndSubmit("07700900123", Completable.error(new Exception("PHONE_ALREADY_EXISTS")));

        // getLatestDialog returns the last dialog shown in the test; android.R.id.message is the
        // message view of a platform alert dialog.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(host.getString(R.string.phone_number_in_use_message), message.getText().toString());
    }
}
