// Stand-in for the ForgeRock Android SDK's FRUser (the SDK is not served). There is no sign-in
// server here: getCurrentUser() answers null until a browser sign-in (browser()) completes.
package org.forgerock.android.auth;

import androidx.fragment.app.Fragment;

public class FRUser {
    private static FRUser current;

    private AccessToken accessToken;

    protected FRUser(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public static Browser browser() {
        return new Browser();
    }

    /** The sign-in in the browser: AppAuthFragment opens it and answers the listener. */
    public static class Browser {
        public void login(Fragment fragment, FRListener<FRUser> listener) {
            AppAuthFragment.launch(fragment.getParentFragmentManager(), listener);
        }
    }

    public static synchronized FRUser getCurrentUser() {
        return current;
    }

    protected static synchronized void setCurrentUser(FRUser user) {
        current = user;
    }

    public synchronized AccessToken getAccessToken() {
        return accessToken;
    }

    /** The token as the listener's result; without one (no token server here), an exception. */
    public void getAccessToken(FRListener<AccessToken> listener) {
        AccessToken token = getAccessToken();
        if (token != null) listener.onSuccess(token); else listener.onException(new IllegalStateException("no access token"));
    }

    /**
     * The signed-in user's claims. There is no userinfo endpoint here, so they are the ones a user
     * made on the device has: phone and email not verified, not passwordless.
     */
    public void getUserInfo(FRListener<UserInfo> listener) {
        try {
            listener.onSuccess(UserInfo.builder().phoneNumberVerified(false).emailVerified(false)
                    .raw(new org.json.JSONObject().put("passwordless", false)).build());
        } catch (org.json.JSONException e) {
            listener.onException(e);
        }
    }

    /** Drops the access token; the user stays signed in with no token until logout. */
    public void revokeAccessToken(FRListener<Void> listener) {
        synchronized (this) {
            accessToken = null;
        }
        listener.onSuccess(null);
    }

    public void logout() {
        synchronized (FRUser.class) {
            if (current == this) current = null;
        }
        synchronized (this) {
            accessToken = null;
        }
    }
}
