package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ChallengesFragment;
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.Challenge;
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.EligibilityLimiter;
import com.bp.mobile.bpme.uk.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J41: the challenges screen lists, of the challenges the app keeps, the bp me one in the copg
 * currency whose only limiter is an amount; its Start, once confirmed, sends the member's opt-in to the
 * loyalty API (the stand-in server) and marks the kept challenge acknowledged.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengesScreenTest {

    @After
    public void tearDown() {
        ChallengeStore.INSTANCE.save(Collections.emptyList());
        RxJavaPlugins.reset();
        System.clearProperty("api.base.url");
    }

    private static Challenge challenge(String code, String group, String desc) {
        return new Challenge(code, group, "type", desc, "details of " + code, "2027-01-01", "COPG", true, false, false,
                5.0, 1, Collections.singletonList(new EligibilityLimiter("MONTH", "amount", 50.0, 10.0)));
    }

    @Test
    public void listsTheMatchingChallengeWhoseStartOptsTheMemberIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        String acknowledgements = baseUrl + "api.example/loyalty/xapi/v1/promoacknowledgement";
        SharedStubServer.send(acknowledgements, "DELETE", null);
        TestNetwork.goOnline(RuntimeEnvironment.getApplication());
        ChallengeStore.INSTANCE.save(Arrays.asList(
                challenge("OTHER1", "other", "Other group"),
                challenge("FUEL50", "BPME", "Spend 50 on fuel")));
        WebViewFragmentTest.HostActivity activity = Robolectric.buildActivity(WebViewFragmentTest.HostActivity.class).setup().get();
        ChallengesFragment fragment = new ChallengesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = fragment.requireView().findViewById(R.id.challenges_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getChildCount());
        TextView description = list.getChildAt(0).findViewById(R.id.challenge_description);
        assertEquals("Spend 50 on fuel", description.getText().toString());

        // Start, confirmed: the registered credentials (app.LoyaltyRepository) send the member's opt-in.
        ConfigurationReader.instance.userRepository.setUserId(activity, "sf-1");
        list.getChildAt(0).findViewById(R.id.start_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try (InputStream in = new URL(acknowledgements).openStream()) {
            assertEquals("[{\"sfId\":\"sf-1\",\"promoCode\":\"FUEL50\"}]", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertTrue(ChallengeStore.INSTANCE.load(Collections.emptyList()).blockingGet().get(1).getAlreadyAcknowledged());
        // The started challenge now shows its progress.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Spend 50 on fuel", ((TextView) list.getChildAt(0).findViewById(R.id.challenge_progress_title)).getText().toString());
    }
}
