/*
 * Exercises the account service through the app's shared configuration. The first test asks the
 * wallet service to open the account screen twice, before and after a profile is stored in
 * preferences, and checks which fragment the host shows each time. The second seeds a consent on
 * the shared server, runs io work on the calling thread, signs in a test user, opens the terms
 * screen and then reads the consents cache. tearDown undoes the scheduler hook, signs out, and
 * clears the cache and the base URL, so no state carries into the next test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsent;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;
import com.bp.mobile.bpme.uk.R;

import java.io.IOException;

import org.forgerock.android.auth.AccessToken;
import org.forgerock.android.auth.FRUser;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.DefaultAccountFragment;
import app.LandingActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The account service BPApplication registers (ConfigurationReader.userRepository): the wallet's
 * openAccountScreen opens the account screen once sign-in has stored the user's profile (before,
 * the screen for a user not registered); the updated-terms screen reads the consents the user's
 * account holds at the consents API, with the signed-in user's token.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountServiceTest {

    /** A signed-in ForgeRock user, as a completed browser sign-in leaves it. */
    static final class SignedInUser extends FRUser {
        SignedInUser() {
            // The user is built from a fixed access token, so requests made while this user is
            // current carry that token.
            super(new AccessToken("token-1", "Bearer", null, 3600, null, "id-1", null));
        }

        static void signIn() {
            // Makes this the current user; tearDown logs it out again.
            setCurrentUser(new SignedInUser());
        }
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        if (FRUser.getCurrentUser() != null) {
            FRUser.getCurrentUser().logout();
        }
        UserConsentsCache.getInstance().setResponseGetUserConsents(null);
        System.clearProperty("api.base.url");
    }

    @Test
    public void theWalletOpensTheAccountScreenOnceTheUsersProfileIsStored() {
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        ConfigurationReader.instance.walletService.openAccountScreen(activity, false);
        shadowOf(Looper.getMainLooper()).idle();
        // With no stored profile, the wallet opens the HurlStack fragment instead of the account
        // screen.
        assertTrue(activity.getCurrentFragment() instanceof HurlStack);

        BPmeUserInfo profile = new BPmeUserInfo();
        profile.setSalesforceId("sf-1");
        // Storing a profile with an id under user_info is what lets the second call open the
        // account screen.
        PreferenceStore.putObject(activity, "user_info", profile);
        ConfigurationReader.instance.walletService.openAccountScreen(activity, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getCurrentFragment() instanceof DefaultAccountFragment);
        // No payment account is on file, so the card row shows its empty-state text.
        assertEquals("No payment account added", ((TextView) activity.getCurrentFragment().requireView()
                .findViewById(R.id.card_number_text_view)).getText().toString());
    }

    @Test
    public void theUpdatedTermsScreenReadsTheConsentsTheAccountHolds() throws IOException {
        System.setProperty("api.base.url", SharedStubServer.baseUrl());
        // Seeds one unaccepted Terms and Conditions consent at version 2.0 for the screen to find;
        // the POST must answer 201.
        assertEquals(201, SharedStubServer.send(ApiBaseUrl.resolve("https://identity.example/") + "consents", "POST",
                "{\"reqData\": [{\"consentType\": \"Terms and Conditions\", \"accepted\": false, \"version\": \"2.0\"}]}"));
        // The trampoline runs io-scheduled work on the calling thread, so the consents request
        // finishes before the assertions run.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SignedInUser.signIn();

        LandingActivity host = Robolectric.buildActivity(LandingActivity.class).setup().get();
        host.navigateTo(TermsFragment.newInstance(false, false), false, true);
        // Pending transactions are executed first so the terms fragment starts, and then the main
        // looper is idled to deliver its results.
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        // The cache holds what the screen fetched. Its first consent must match the seeded type
        // and version.
        BPmeUserConsent consent = UserConsentsCache.getInstance().getResponseGetUserConsents().getUserConsentsList().get(0);
        assertEquals("Terms and Conditions", consent.getConsentType());
        assertEquals("2.0", consent.getConsentVersion());
    }
}
