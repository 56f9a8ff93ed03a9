/*
 * Drives the account screen's car-wash row end to end under Robolectric. A fake car wash store
 * installed on ConfigurationReader.instance returns two unexpired codes for two users, a stored
 * profile names the signed-in user, and the ACCOUNT deep link opens the account fragment. Clicking
 * the row should open the car washes fragment, whose list, once laid out, holds only the signed-in
 * user's code. tearDown clears the shared store and rewards fields and resets RxJava hooks so
 * later tests start from the defaults.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.uk.R;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.CarWashesFragment;
import app.DefaultAccountFragment;

/**
 * More menu -> /account -> the car-wash row, through the registered carWashSource
 * (o.onAuthError): the car washes screen lists the stored car wash codes of the signed-in user only.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWashesFromAccountTest {

    @After
    public void tearDown() {
        // These are process-wide fields; leaving them set would let this fake store reach other
        // tests in the same run.
        ConfigurationReader.instance.carWashStore = null;
        ConfigurationReader.instance.rewardsFeature = null;
        RxJavaPlugins.reset();
    }

    private static MessageCenterService carWash(String code, String userId) {
        MessageCenterService carWash = new MessageCenterService();
        carWash.setCarWashCode(code);
        // Expiry one day ahead, as Date.toString() text, so both entries count as unexpired and
        // only the user id separates them.
        carWash.setCarWashExpirationDate(new Date(System.currentTimeMillis() + 86400000L).toString());
        carWash.setSalesforceUserId(userId);
        return carWash;
    }

    @Test
    public void theCarWashRowListsTheSignedInUsersStoredCarWashes() {
        // Work scheduled on the io scheduler runs on the calling thread, so the store's observable
        // emits during the click.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The two overloads taking one item or a list complete at once; the no-argument one emits
        // both car washes in a single list.
        ConfigurationReader.instance.carWashStore = new getSdkAuthorName() {
            @Override public Completable MediaBrowserCompat$CustomActionResultReceiver(MessageCenterService item) { return Completable.complete(); }
            @Override public Completable MediaBrowserCompat$CustomActionResultReceiver(List<MessageCenterService> items) { return Completable.complete(); }
            @Override public Observable<List<MessageCenterService>> IconCompatParcelizer() {
                return Observable.just(Arrays.asList(carWash("111111", "sf-1"), carWash("222222", "sf-2")));
            }
        };
        LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();
        BPmeUserInfo profile = new BPmeUserInfo();
        profile.setSalesforceId("sf-1");
        // The profile is stored under user_info; its id sf-1 is what selects 111111 over 222222.
        PreferenceStore.putObject(activity, "user_info", profile);
        DeepLinkDestination.ACCOUNT.getAction().invoke(activity, DeepLinkDestination.ACCOUNT.getUrl());
        // Idling the main looper runs the pending fragment transaction so getCurrentFragment
        // reflects the deep link.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof DefaultAccountFragment);

        View row = activity.getCurrentFragment().requireView().findViewById(R.id.car_washes_container);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getCurrentFragment() instanceof CarWashesFragment);
        RecyclerView list = activity.getCurrentFragment().requireView().findViewById(R.id.car_washes_list);
        // RecyclerView creates child views only on layout, so it is measured and laid out by hand
        // before rows are counted.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // One row, not two: the code belonging to sf-2 must be filtered out.
        assertEquals(1, list.getChildCount());
        assertEquals("111111", ((TextView) list.getChildAt(0).findViewById(R.id.code_text_view)).getText().toString());
    }
}
