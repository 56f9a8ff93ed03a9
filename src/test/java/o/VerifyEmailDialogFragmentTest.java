/*
 * Shows VerifyEmailDialogFragment over a host activity and taps its resend button. The io
 * scheduler is swapped for trampoline and ConfigurationReader.instance is replaced before each
 * test, so the send runs synchronously when the main looper idles. With a user-info source and a
 * recording user API in place, one update request carrying the address as unverified email must be
 * sent, the continue callback must run once and the dialog must be removed. With neither in place,
 * an androidx AlertDialog must show while the fragment stays and the callback never runs.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.uk.R;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Verify an email: the "verify your account" dialog, shown over a screen, sends the
 * verification email again for the signed-in address when the user taps resend, then continues
 * and closes; with no account to send for, it shows the error and stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyEmailDialogFragmentTest {

    /**
     * Resets the static configuration and the Rx hooks that each test replaces.
     */
    @After
    public void tearDown() {
        ConfigurationReader.instance = null;
        RxJavaPlugins.reset();
    }

    @Test
    public void resendSendsTheSignedInAddressAndContinues() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        List<BPmeUserInfoUpdateRequest> sent = new ArrayList<>();
        ConfigurationReader.instance = new ConfigurationReader();
        // Gives the signed-in user's id and address; its userInfo stream is empty.
        ConfigurationReader.instance.userInfoSource = new UserDetailsSource() {
            @Override public Observable<BPmeUserInfo> userInfo(Context context) { return Observable.empty(); }
            @Override public String userId() { return "user-1"; }
            @Override public String email() { return "ann@example.com"; }
        };
        // updateDetails throws, so the test fails if the resend goes through a details update
        // instead of updateUserInfo.
        ConfigurationReader.instance.userApi = new UserDetailsApi() {
            @Override public Completable updateDetails(String email, String firstName, String lastName, String phoneNumber) {
                throw new AssertionError("not a details update");
            }
            // Records each request and completes at once, so the dialog carries on as after a
            // successful send.
            @Override public Completable updateUserInfo(Context context, BPmeUserInfoUpdateRequest request, String channel) {
                sent.add(request);
                return Completable.complete();
            }
            @Override public Observable<BPmeUserConsents> getUserConsents(Context context) { return Observable.empty(); }
        };
        FeedbackDialogFragmentTest.HostActivity activity =
                Robolectric.buildActivity(FeedbackDialogFragmentTest.HostActivity.class).setup().get();
        // A one-element array lets the callback lambda change the count.
        int[] continued = {0};
        showAndResend(activity, continued);

        assertEquals(1, sent.size());
        assertEquals("ann@example.com", sent.get(0).getUnVerifiedEmail());
        // The address travels only as the unverified email; the email field stays null.
        assertNull(sent.get(0).getEmail());
        assertEquals(1, continued[0]);
        // After continuing, the dialog's fragment is gone from the manager under its tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("verify_email"));
    }

    @Test
    public void resendWithoutAnAccountShowsTheErrorAndStays() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Nothing is assigned to userInfoSource or userApi here, which is the "no account" case.
        ConfigurationReader.instance = new ConfigurationReader();
        FeedbackDialogFragmentTest.HostActivity activity =
                Robolectric.buildActivity(FeedbackDialogFragmentTest.HostActivity.class).setup().get();
        int[] continued = {0};
        showAndResend(activity, continued);

        // The error is an androidx AlertDialog, not the platform one.
        assertTrue(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, continued[0]);
        // The dialog fragment is still added under its tag.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("verify_email"));
    }

    /**
     * Shows the dialog under the tag "verify_email", counts continue calls in continued[0] and
     * taps resend.
     */
    private static void showAndResend(FeedbackDialogFragmentTest.HostActivity activity, int[] continued) {
        VerifyEmailDialogFragment dialog = VerifyEmailDialogFragment.Companion.newInstance();
        dialog.setOnContinueCallback(() -> {
            continued[0]++;
            // The callback is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "verify_email");
        // Idling runs the pending show transaction, so requireView has a view to search.
        ShadowLooper.idleMainLooper();

        dialog.requireView().findViewById(R.id.resend_email_button).performClick();
        // Lets the resend result reach the main thread before the caller asserts.
        ShadowLooper.idleMainLooper();
    }
}
