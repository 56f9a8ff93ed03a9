package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J45 refer a friend: the More menu's refer-a-friend row opens the screen, which shows the user's
 * referral code and referral points from the loyalty user data; tapping the code copies it, and the button shares
 * the invite.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferAFriendTest {

    @After
    public void tearDown() {
        ConfigurationReader.instance.userData = null;
        ConfigurationReader.instance.rewardsFeature = null;
    }

    private static LocationPermissionFragmentTest.HostActivity openReferAFriend() {
        LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();
        assertTrue(MoreMenuTest.clickRow(activity, R.id.refer_a_friend) instanceof LifecycleV2DataStoreCache);
        return activity;
    }

    @Test
    public void theMenuRowOpensTheScreenWithTheUsersCodeAndPointsAndTappingTheCodeCopiesIt() {
        UserData data = new UserData();
        data.referralCode = "FRIEND250";
        data.referralPointsMonthly = 500;
        data.referralPointsYearly = 750;
        ConfigurationReader.instance.userData = data;

        LocationPermissionFragmentTest.HostActivity activity = openReferAFriend();
        View screen = activity.getCurrentFragment().requireView();
        TextView code = screen.findViewById(R.id.referral_code_value_text_view);
        assertEquals("FRIEND250", code.getText().toString());
        assertEquals(View.VISIBLE, code.getVisibility());
        assertEquals(500, ((ProgressBar) screen.findViewById(R.id.this_month_progressBar)).getProgress());
        assertEquals("500 / 1000", ((TextView) screen.findViewById(R.id.this_month_value_tv)).getText().toString());
        assertEquals("750 / 3000", ((TextView) screen.findViewById(R.id.this_year_value_tv)).getText().toString());

        screen.findViewById(R.id.referral_code_container).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("FRIEND250", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The share button offers the invite with the code through the system's share sheet.
        screen.findViewById(R.id.refer_a_friend_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("FRIEND250"));
    }

    @Test
    public void withoutAReferralCodeTheCodeIsHiddenAndCannotBeCopied() {
        ConfigurationReader.instance.userData = new UserData();

        View screen = openReferAFriend().getCurrentFragment().requireView();
        assertEquals(View.GONE, screen.findViewById(R.id.referral_code_value_text_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.copyReferralCodeImageView).getVisibility());
        assertEquals(false, screen.findViewById(R.id.referral_code_container).isClickable());
        assertEquals(false, screen.findViewById(R.id.refer_a_friend_button).isEnabled());
    }
}
