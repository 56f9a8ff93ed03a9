/*
 * Stores a fully filled-in user under "user_info", then either opens More menu rows through
 * MoreMenuTest's helpers or runs LogoutThenRunAction directly. The registered UserDetailsSource is
 * checked before and after logout. tearDown resets the Rx schedulers and clears rewardsFeature on
 * the shared ConfigurationReader.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.LogoutThenRunAction;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's details as sign-in stored them ("user_info"), read through the
 * services BPApplication registers (no test stand-in): the More menu's profile row shows them, and
 * logout clears what the session kept, so the user's details are gone.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInUserDetailsTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ConfigurationReader.instance.rewardsFeature = null;
    }

    /**
     * Fills in the id, both names, the email and the verified flag, so each profile field and the
     * gate have a value to read.
     */
    private static void storeUser(Context context) {
        BPmeUserInfo user = new BPmeUserInfo();
        user.setSalesforceId("sf-42");
        user.setFirstName("Ada");
        user.setLastName("Lovelace");
        user.setEmail("ada@mail.example");
        user.setEmailVerified(true);
        PreferenceStore.putObject(context, "user_info", user);
    }

    @Test
    public void theProfileRowShowsTheStoredUser() {
        // Trampoline makes the profile screen's IO load finish inline, before its fields are read.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        storeUser(RuntimeEnvironment.getApplication());

        View profile = MoreMenuTest.clickRow(MoreMenuTest.openMenu(), R.id.profile).requireView();

        assertEquals("Ada", ((EditText) profile.findViewById(R.id.first_name)).getText().toString());
        assertEquals("Lovelace", ((EditText) profile.findViewById(R.id.last_name)).getText().toString());
        assertEquals("ada@mail.example", ((EditText) profile.findViewById(R.id.email)).getText().toString());
    }

    /** The gate reads the user's email as it opens (it failed with no source registered). */
    @Test
    public void theSharePointsRowOpensTheGate() {
        storeUser(RuntimeEnvironment.getApplication());

        assertTrue(MoreMenuTest.clickRow(MoreMenuTest.openMenu(), R.id.share_points) instanceof SharePointsGatingFragment);
    }

    @Test
    public void logoutClearsTheStoredUserAndWhatTheSessionKept() {
        Context context = RuntimeEnvironment.getApplication();
        storeUser(context);
        PreferenceStore.putString(context, "user_id", "sf-42");
        ConfigurationReader.instance.personId = "person-42";
        // A fresh PhoneCache with a number in it, so the test can show logout removes the instance
        // itself.
        PhoneCache.setInstance(new PhoneCache());
        PhoneCache.getInstance().setCachedPhone("+447700900000");
        // The same source object is kept across the logout, so the later checks see its state
        // after logout.
        UserDetailsSource details = ConfigurationReader.instance.userInfoSource;
        assertEquals("sf-42", details.userId());
        assertEquals("ada@mail.example", details.email());

        // The callback returns kotlin.Unit because the action takes a Kotlin function type.
        new LogoutThenRunAction(() -> kotlin.Unit.INSTANCE).invoke();

        // After logout, userId gives an empty string and email gives null rather than the stored
        // values.
        assertEquals("", details.userId());
        assertNull(details.email());
        // count() on the source's observable is 0, meaning it emits no user at all after logout.
        assertEquals(0L, (long) details.userInfo(context).count().blockingGet());
        // The stored user_id reads back as an empty string once logout has cleared it.
        assertEquals("", PreferenceStore.getString(context, "user_id"));
        assertNull(ConfigurationReader.instance.personId);
        assertNull(PhoneCache.getInstance());
    }
}
