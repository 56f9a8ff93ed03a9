/*
 * Runs the rewards page against a local HTTP server from SharedStubServer. The test seeds the
 * loyalty all-offers response for one loyalty number, clears earlier acknowledgements, and points
 * the app at the server through the api.base.url and ld.flags system properties. A tab host
 * activity gets a signed-in user and loyalty number, then a RewardsFragment whose first pager page
 * lists challenges. Of the two seeded offers only FUEL50 appears; tapping Start and confirming the
 * dialog sends an acknowledgement that the server then returns, and the row switches to its
 * progress layout.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import app.MainActivityTest;
import com.bp.mobile.bpme.uk.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rewards page shows, of the member's challenges (the loyalty API's all-offers call, the stand-in
 * server), the bp me one in the copg currency whose only limiter is an amount, while the reward-challenges
 * flag is on; its Start, once confirmed, sends the member's opt-in to the loyalty API and the challenge then
 * shows its progress.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengesScreenTest {

    @After
    public void tearDown() {
        // System properties outlive the test, so both are cleared to keep later tests off this
        // server and flag set.
        RxJavaPlugins.reset();
        System.clearProperty("api.base.url");
        System.clearProperty("ld.flags");
    }

    private static String challenge(String code, String group, String desc) {
        // Builds one offer as JSON text: code, group and description vary, while the currency, the
        // single amount limiter with target 50 and progress 10, and the unacknowledged state are
        // shared by both offers.
        return "{\"promoCode\":\"" + code + "\",\"promoGroup\":\"" + group + "\",\"promoType\":\"type\",\"promoDesc\":\""
                + desc + "\",\"promoDetails\":\"details of " + code + "\",\"promoExpiration\":\"2027-01-01\",\"promoCurrency\":\"COPG\","
                + "\"requiresAcknowledgment\":true,\"alreadyAcknowledged\":false,\"rewardLimiterFilter\":false,\"value\":5.0,"
                + "\"maxRewardCount\":1,\"eligibilityLimiters\":[{\"eligibilityTimeframe\":\"MONTH\",\"eligibilityType\":\"amount\","
                + "\"eligibilityTarget\":50.0,\"eligibilityProgress\":10.0}]}";
    }

    @Test
    public void theRewardsPageListsTheMembersChallengeWhoseStartOptsTheMemberIn() throws Exception {
        // Io work runs on the calling thread, so network results are in place before the main
        // looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        String baseUrl = SharedStubServer.baseUrl();
        // Both properties are set before the host activity is built so the screens created
        // afterwards see them.
        System.setProperty("api.base.url", baseUrl);
        System.setProperty("ld.flags", "{\"reward-challenges\":true}");
        String loyalty = baseUrl + "api.example/loyalty/xapi/v1/";
        // Emptying the acknowledgement path first means the later read shows only this test's
        // opt-in.
        SharedStubServer.send(loyalty + "promoacknowledgement", "DELETE", null);
        // The offers path ends with the loyalty number set on the repository below; the
        // other-group offer must be left out of the list.
        SharedStubServer.send(loyalty + "alloffers/6337850000000001", "PUT",
                "[" + challenge("OTHER1", "other", "Other group") + "," + challenge("FUEL50", "BPME", "Spend 50 on fuel") + "]");
        TestNetwork.goOnline(RuntimeEnvironment.getApplication());

        // The rewards account screen in the signed-in host, as its rewards tab (which stops at newInstance) leaves it.
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        host.getBottomNavigation().getMenu().findItem(R.id.navigation_rewards).setChecked(true);
        // The user id sf-1 and this loyalty number must match the seeded offers path and the
        // expected acknowledgement body.
        ConfigurationReader.instance.userRepository.setUserId(host, "sf-1");
        ConfigurationReader.instance.userRepository.setLoyaltyNumber("6337850000000001");
        RewardsFragment rewards = new RewardsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("redirect_destination", RedirectConfig.getInstance().getDefaultDestination());
        rewards.setArguments(bundle);
        BaseActivity.replaceFragment(host, rewards, true, false, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The first page of the pager adapter holds the challenges list.
        Fragment page = ((RewardsPagerAdapter) ((ViewPager) rewards.requireView().findViewById(R.id.view_pager)).getAdapter()).getItem(0);

        RecyclerView list = page.requireView().findViewById(R.id.challenges_recycler_view);
        // Measuring and laying out by hand makes the RecyclerView create its rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getChildCount());
        TextView description = list.getChildAt(0).findViewById(R.id.challenge_description);
        assertEquals("Spend 50 on fuel", description.getText().toString());

        // Start, confirmed: the registered credentials (app.LoyaltyRepository) send the member's opt-in.
        list.getChildAt(0).findViewById(R.id.start_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the confirmed start's request and the list update it triggers.
        shadowOf(Looper.getMainLooper()).idle();
        try (InputStream in = new URL(loyalty + "promoacknowledgement").openStream()) {
            // Reading the acknowledgement path back shows exactly one entry with the user id and
            // the started promo code.
            assertEquals("[{\"sfId\":\"sf-1\",\"promoCode\":\"FUEL50\"}]", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The started challenge now shows its progress.
        list.measure(0, 0);
        // The list is laid out again because the started challenge rebinds to a row with a
        // progress title.
        list.layout(0, 0, 1000, 1000);
        assertEquals("Spend 50 on fuel", ((TextView) list.getChildAt(0).findViewById(R.id.challenge_progress_title)).getText().toString());
    }
}
