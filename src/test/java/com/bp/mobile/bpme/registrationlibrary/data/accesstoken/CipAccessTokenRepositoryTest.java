/*
 * Checks CipAccessTokenRepository against the auth SDK's current user. getTokensForAuthCodeSingle
 * hands out that user's access and refresh tokens and stores them in PreferenceStore, and
 * revokeToken ends the user's session. SignedInUser installs the current user by hand. The @After
 * step logs out whoever is left, since the current user is read through a static getter and would
 * otherwise carry over into the next test.
 */
package com.bp.mobile.bpme.registrationlibrary.data.accesstoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.CodeResponse;

import org.forgerock.android.auth.AccessToken;
import org.forgerock.android.auth.FRUser;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class CipAccessTokenRepositoryTest {

    /** A user the sign-in journey left signed in (the SDK sets its current user this way). */
    static final class SignedInUser extends FRUser {
        /**
         * Passing the token to super and then calling setCurrentUser makes this instance the one
         * FRUser.getCurrentUser() returns.
         */
        SignedInUser(AccessToken token) {
            super(token);
            setCurrentUser(this);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        if (FRUser.getCurrentUser() != null) FRUser.getCurrentUser().logout();
    }

    @Test
    public void logInStoresTheSignedInUsersTokens() {
        new SignedInUser(new AccessToken("acc-1", "Bearer", "openid", 3600, "ref-1", "id-1", null));

        // blockingGet waits for the Single and throws if it fails, so a missing user would fail
        // the test here.
        CodeResponse tokens = CipAccessTokenRepository.INSTANCE.getTokensForAuthCodeSingle("code-1").blockingGet();

        assertEquals("acc-1", tokens.getAccessToken());
        assertEquals("ref-1", tokens.getRefreshToken());
        // Both tokens are also saved under these two preference keys.
        assertEquals("acc-1", PreferenceStore.getString(context, "login_bp_me_access_token"));
        assertEquals("ref-1", PreferenceStore.getString(context, "login_bp_me_refresh_token"));
    }

    @Test
    public void logoutRevokesTheTokenAndEndsTheSession() {
        new SignedInUser(new AccessToken("acc-2", "Bearer", "openid", 3600, "ref-2", "id-2", null));

        CipAccessTokenRepository.INSTANCE.revokeToken();

        // After revokeToken there is no current user, so the @After step finds nothing to log out.
        assertNull(FRUser.getCurrentUser());
        // Without a signed-in user there are no tokens to hand out.
        CipAccessTokenRepository.INSTANCE.getTokensForAuthCodeSingle("code-2").test().assertError(NoCurrentUser.INSTANCE);
    }
}
