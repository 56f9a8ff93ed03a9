/*
 * Drives the share points gate fragment inside a Robolectric host activity, with test doubles set
 * on the shared ConfigurationReader instance. The user source always emits one user info object,
 * the launcher records each verification request as a space-joined string and returns a fixed
 * fragment, and the dialog manager fails the test on any pop-back. Rx IO work is forced onto the
 * trampoline scheduler so it runs inline on the test thread. tearDown restores the schedulers and
 * clears the singleton so later test classes start clean.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The share points gate. Its button opens email verification with the user's email and the
 * screen that sent the user there; a user who comes back unverified stays at the gate (once
 * verified, it opens the points screen: SharePointsGiftTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SharePointsGatingFragmentTest {

    /**
     * Left with every field at its default; the test expects the gate to treat this user as not
     * yet verified and so stay open.
     */
    private final BPmeUserInfo userInfo = new BPmeUserInfo();
    /**
     * Each buildRequest call appends one entry, so the size check below also proves the button
     * asked for verification exactly once.
     */
    private final List<String> verificationRequests = new ArrayList<>();
    /**
     * The launcher returns this same object, so identity comparison later confirms the gate
     * navigated to exactly what buildRequest gave it.
     */
    private final Fragment verificationScreen = new Fragment();

    @Before
    public void setUp() {
        // Without trampoline, subscribeOn(io) would emit on a background thread after the
        // assertions had already run.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ConfigurationReader reader = new ConfigurationReader();
        ConfigurationReader.instance = reader;
        reader.userInfoSource = new UserDetailsSource() {
            @Override public Observable<BPmeUserInfo> userInfo(Context context) { return Observable.just(userInfo); }
            @Override public String userId() { return "user-1"; }
            @Override public String email() { return "sam@mail.example"; }
        };
        reader.conversationToken = new ConversationLauncher() {
            @Override public void execute() { }
            @Override public Fragment buildRequest(String email, boolean isCardStatusRequired, String comingFrom) {
                verificationRequests.add(email + " " + isCardStatusRequired + " " + comingFrom);
                return verificationScreen;
            }
        };
        // Any pop-back is reported as a failure, so the gate must neither close itself on return
        // nor when opening verification.
        reader.sessionDialogManager = (transition, inclusive, comingFrom) -> fail("popped back to " + comingFrom);
    }

    @After
    public void tearDown() {
        // Restores default schedulers, because RxJavaPlugins is process-wide and would otherwise
        // leak into later tests.
        RxJavaPlugins.reset();
        ConfigurationReader.instance = null;
    }

    @Test
    public void gateOpensVerificationAndStaysWhileTheEmailIsUnverified() {
        // setup() runs create, start and resume, so the fragment manager can commit transactions
        // straight away.
        ActivityController<BaseActivityTest.HostActivity> controller = Robolectric.buildActivity(BaseActivityTest.HostActivity.class).setup();
        BaseActivityTest.HostActivity activity = controller.get();
        ConfigurationReader.instance.navigator.navigate(
                SharePointsGatingFragment.Companion.newInstance("rewards"), false, false, TransitionType.NONE);
        // navigate posts its fragment transaction; idling the main looper commits it before the
        // current fragment is read.
        ShadowLooper.idleMainLooper();
        SharePointsGatingFragment gate = (SharePointsGatingFragment) activity.getCurrentFragment();

        // The user leaves and comes back with the email still unverified: the gate stays.
        controller.pause().stop().restart().start().resume();
        // Runs the callbacks posted by the restart and resume, where the gate rechecks the user
        // before the identity assertion.
        ShadowLooper.idleMainLooper();
        assertSame(gate, activity.getCurrentFragment());

        gate.requireView().findViewById(R.id.gating_gate_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, verificationRequests.size());
        // The expected string is built as email from the user source, then true for the card
        // status flag, then the origin passed to newInstance.
        assertEquals("sam@mail.example true rewards", verificationRequests.get(0));
        assertSame(verificationScreen, activity.getCurrentFragment());
    }
}
