/*
 * Reaches the communication preferences screen as a user would: the landing activity shows the
 * settings screen, its row is clicked, and the intent it started builds GiftingActivity, which
 * must then show CommsPreferenceFragment. setUp installs a new ConfigurationReader whose proxied
 * UserRepository returns the consents field from getUserConsents, so a test can set it before
 * open(), and records each request addUserConsent receives. Rx io work runs on the calling thread;
 * tearDown resets Rx, clears the consents cache and drops the reader.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.bp.mobile.bpme.commonlibrary.api.model.AddUserConsentRequest;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The communication preferences screen, which the settings screen's row opens in the full-screen flow
 * host (GiftingActivity), loads the account's consents; confirming the ticked opt-ins stops at the consent
 * builder's protection layer; a failed load says so.
 */
@RunWith(RobolectricTestRunner.class)
public class CommsPreferenceScreenTest {
    /**
     * Requests taken from addUserConsent's second argument; empty means nothing was sent.
     */
    private final List<AddUserConsentRequest> sent = new ArrayList<>();
    /**
     * Default load is an empty consents list; a test may reassign it before open().
     */
    private Observable<BPmeUserConsents> consents = Observable.just(new BPmeUserConsents(Collections.emptyList()));

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ConfigurationReader.instance = new ConfigurationReader();
        // The user's account holds no consents yet and takes the ones sent.
        ConfigurationReader.instance.userRepository = (UserRepository) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{UserRepository.class}, (proxy, method, args) -> {
                    // The field is read on each call, so a value set before open() is the one the
                    // screen loads.
                    if (method.getName().equals("getUserConsents")) return consents;
                    if (method.getName().equals("addUserConsent")) { sent.add((AddUserConsentRequest) args[1]); return Completable.complete(); }
                    // Every other repository method returns null.
                    return null;
                });
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // The cache is a shared singleton; clearing it keeps the next test from seeing a response
        // stored here.
        UserConsentsCache.getInstance().setResponseGetUserConsents(null);
        ConfigurationReader.instance = null;
    }

    /** The settings screen's communication preferences row starts the flow host on the screen. */
    private GiftingActivity open() {
        // The landing activity serves only as a host for the settings screen.
        app.LandingActivity activity = Robolectric.buildActivity(app.LandingActivity.class).setup().get();
        activity.showFragment(SettingsFragment.newInstance(), false, false);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.settings_comms_preferences).performClick();
        // The row starts an activity; Robolectric records its intent instead of launching it, so
        // the intent is replayed into GiftingActivity.
        android.content.Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        GiftingActivity host = Robolectric.buildActivity(GiftingActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof CommsPreferenceFragment);
        return host;
    }

    @Test
    public void confirmingTheTickedOptInsStopsAtTheConsentProtection() {
        GiftingActivity host = open();
        CheckBox marketing = host.findViewById(R.id.marketing_check_box);
        // Unticked at first, since the loaded account has no consents.
        assertFalse(marketing.isChecked());
        marketing.setChecked(true);
        // The consent builder's request is made behind the protection layer's integrity check.
        RuntimeException stop = assertThrows(RuntimeException.class, () -> host.findViewById(R.id.confirm_button).performClick());
        // The top frame being buildAddUserConsentRequest shows the throw came while building the
        // request, before anything reached the repository, as the empty sent list confirms.
        assertEquals("buildAddUserConsentRequest", stop.getStackTrace()[0].getMethodName());
        assertTrue(sent.isEmpty());
    }

    @Test
    public void aFailedLoadShowsTheErrorDialog() {
        // Set before open(), so the screen's first load fails.
        consents = Observable.error(new RuntimeException("offline"));
        open();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The failed load shows the wording of a failed save.
        assertEquals("Your preferences could not be saved. Please try again.", message.getText().toString());
    }
}
