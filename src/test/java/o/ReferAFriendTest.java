/*
 * Drives the refer-a-friend screen from the More menu and checks what it shows when its user-data
 * request cannot be built, and what happens when a user-data answer reaches its consumer. The
 * first test opens the screen through the menu and reads the first error logged under the
 * UserDataErrorHandler tag. The second builds the consumer directly and feeds it an answer.
 * tearDown restores the state these tests can change: the rewards feature field, the RxJava hooks
 * and the base-URL property. This lets later tests start from the defaults.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.getuserdata.response.GetUserDataResponse;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Refer a friend: the More menu's refer-a-friend row opens the screen, whose source is the loyalty
 * user-data loader; its request stops at simple-xml's integrity check before it is sent, so no code shows.
 * An answer would stop at app.Lifecycle.instance's integrity check.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferAFriendTest {

    @After
    public void tearDown() {
        ConfigurationReader.instance.rewardsFeature = null;
        RxJavaPlugins.reset();
        System.clearProperty("api.base.url");
    }

    @Test
    public void theScreensUserDataRequestStopsAtSimpleXmlsIntegrityCheckSoTheCodeCannotBeCopied() throws Exception {
        // Trampoline runs io-scheduled work on the test thread, so the load and its logged error
        // have happened by the time clickRow returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Points the app's API base at the shared test server; tearDown clears the property again.
        System.setProperty("api.base.url", SharedStubServer.baseUrl());
        LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();
        assertTrue(MoreMenuTest.clickRow(activity, R.id.refer_a_friend) instanceof LifecycleV2DataStoreCache);

        // Only the innermost frame of the first logged throwable is checked, so the failure is
        // pinned to the simple-xml method rather than to any network step.
        StackTraceElement stop = ShadowLog.getLogsForTag("UserDataErrorHandler").get(0).throwable.getStackTrace()[0];
        assertEquals("org.simpleframework.xml.core.ObjectScanner.isPrimitive", stop.getClassName() + "." + stop.getMethodName());
        View screen = activity.getCurrentFragment().requireView();
        // With no user data loaded, the code text and copy icon stay hidden and neither the code
        // container nor the share button responds.
        assertEquals(View.GONE, screen.findViewById(R.id.referral_code_value_text_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.copyReferralCodeImageView).getVisibility());
        assertFalse(screen.findViewById(R.id.referral_code_container).isClickable());
        assertFalse(screen.findViewById(R.id.refer_a_friend_button).isEnabled());
    }

    @Test
    public void anAnswerStopsAtTheUserDataStoresIntegrityCheck() {
        GetUserDataResponse answer = new GetUserDataResponse();
        answer.setStatus(0);
        // Status 0 is set on the answer; the test checks only that accept throws and that the
        // innermost frame of the throw is a getInstance call.
        UserDataResponseConsumer consumer = new UserDataResponseConsumer(new LifecycleV2DispatcherApplicationState(),
                RuntimeEnvironment.getApplication(), null, new CompositeDisposable(), "sf-1");
        RuntimeException stop = assertThrows(RuntimeException.class, () -> consumer.accept(answer));
        assertEquals("getInstance", stop.getStackTrace()[0].getMethodName());
    }
}
