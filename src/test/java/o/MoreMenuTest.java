package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.DefaultAccountFragment;
import io.reactivex.Observable;

/**
 * More menu: the menu shows its version line and row titles, its passwordless row opens the passwordless web page, and its help, settings and profile rows open
 * the help, settings and profile screens; its share-points row opens the share-points gate.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

    @After
    public void tearDown() {
        ConfigurationReader.instance.rewardsFeature = null;
        ConfigurationReader.instance.userInfoSource = null;
    }

    static LocationPermissionFragmentTest.HostActivity openMenu() {
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        // The app has its rewards feature, so the rewards rows show (the banner needs the signed-in host's banner area).
        ConfigurationReader.instance.rewardsFeature = () -> { };
        // As the bottom navigation's More item opens it.
        ConfigurationReader.instance.navigator.navigate(
                EventBus.createAudience(), false, false, TransitionType.NONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof MoreMenuFragment);
        return activity;
    }

    static Fragment clickRow(LocationPermissionFragmentTest.HostActivity activity, int row) {
        activity.getCurrentFragment().requireView().findViewById(row).findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getCurrentFragment();
    }

    @Test
    public void theMenuShowsTheVersionAndItsRowsOpenHelpSettingsProfileAndSharePoints() {
        LocationPermissionFragmentTest.HostActivity activity = openMenu();
        View menu = activity.getCurrentFragment().requireView();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.container_rewards).getVisibility());
        assertEquals("Version 5.41.16", ((TextView) menu.findViewById(R.id.version_number)).getText().toString());
        assertEquals("Profile", ((TextView) menu.findViewById(R.id.profile).findViewById(R.id.text_view)).getText().toString());

        // The passwordless row opens the sign-in server's page in the web screen.
        Fragment passwordless = clickRow(activity, R.id.passwordless);
        assertTrue(passwordless instanceof ExtensionApi);
        assertEquals("https://auth.example/am", ((ExtensionApi) passwordless).url);

        activity = openMenu();

        assertTrue(clickRow(activity, R.id.help) instanceof ConfigurationFragment);

        activity = openMenu();
        assertTrue(clickRow(activity, R.id.settings) instanceof SettingsFragment);

        activity = openMenu();
        assertTrue(clickRow(activity, R.id.profile) instanceof ProfileFormFragment);

        // The share-points gate reads the signed-in user's details; a user is given here.
        ConfigurationReader.instance.userInfoSource = new UserDetailsSource() {
            @Override public Observable<BPmeUserInfo> userInfo(Context context) { return Observable.just(new BPmeUserInfo()); }
            @Override public String userId() { return "user-1"; }
            @Override public String email() { return "sam@mail.example"; }
        };
        activity = openMenu();
        assertTrue(clickRow(activity, R.id.share_points) instanceof SharePointsGatingFragment);
    }

    /** The /account link, while the menu is shown, opens the account screen through the registered conversationFactory. */
    @Test
    public void theAccountLinkOpensTheAccountScreen() {
        LocationPermissionFragmentTest.HostActivity activity = openMenu();
        BPmeUserInfo profile = new BPmeUserInfo();
        profile.setSalesforceId("sf-1");
        PreferenceStore.putObject(activity, "user_info", profile);
        DeepLinkDestination.ACCOUNT.getAction().invoke(activity, DeepLinkDestination.ACCOUNT.getUrl());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof DefaultAccountFragment);
    }

    /** The passwordless row's error opens the check-email screen in its passwordless mode for the address. */
    @Test
    public void theConversationForAnAddressIsThePasswordlessCheckEmailScreen() {
        LocationPermissionFragmentTest.HostActivity activity = openMenu();
        EventBus.openConversation("sam@mail.example");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof EventDataVariantSerializer);
        assertEquals(activity.getString(R.string.passwordless_screen_description, "sam@mail.example"),
                ((TextView) activity.getCurrentFragment().requireView().findViewById(R.id.check_email_description)).getText().toString());
    }
}
