package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * J44 share points from the More menu: the share-points row opens the share-points gate, whose
 * button sends the signed-in user's email to verification with the More menu as the screen to
 * come back to.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePointsFromMoreMenuTest {

    @After
    public void tearDown() {
        ConfigurationReader.instance.rewardsFeature = null;
        ConfigurationReader.instance.userInfoSource = null;
        ConfigurationReader.instance.conversationToken = null;
    }

    @Test
    public void theSharePointsRowOpensTheGateWhichSendsTheUsersEmailToVerification() {
        List<String> verificationRequests = new ArrayList<>();
        Fragment verificationScreen = new Fragment();
        // The signed-in user, whose email is not verified yet.
        ConfigurationReader.instance.userInfoSource = new UserDetailsSource() {
            @Override public Observable<BPmeUserInfo> userInfo(Context context) { return Observable.just(new BPmeUserInfo()); }
            @Override public String userId() { return "user-1"; }
            @Override public String email() { return "sam@mail.example"; }
        };
        ConfigurationReader.instance.conversationToken = new ConversationLauncher() {
            @Override public void execute() { }
            @Override public Fragment buildRequest(String email, boolean isCardStatusRequired, String comingFrom) {
                verificationRequests.add(email + " " + comingFrom);
                return verificationScreen;
            }
        };
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        ConfigurationReader.instance.rewardsFeature = () -> { };
        // As the bottom navigation's More item opens the menu.
        ConfigurationReader.instance.navigator.navigate(
                EventBus.createAudience(), false, false, TransitionType.NONE);
        shadowOf(Looper.getMainLooper()).idle();

        View row = activity.getCurrentFragment().requireView().findViewById(R.id.share_points);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment gate = activity.getCurrentFragment();
        assertTrue(gate instanceof SharePointsGatingFragment);

        gate.requireView().findViewById(R.id.gating_gate_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, verificationRequests.size());
        assertEquals("sam@mail.example o.MoreMenuFragment", verificationRequests.get(0));
        assertSame(verificationScreen, activity.getCurrentFragment());
    }
}
