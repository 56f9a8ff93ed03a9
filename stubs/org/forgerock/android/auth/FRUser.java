// Stand-in for the ForgeRock Android SDK's FRUser (the SDK is not served). There is no sign-in
// server here, so no journey ever makes a user: getCurrentUser() answers null until one is set.
package org.forgerock.android.auth;

public class FRUser {
    private static FRUser current;

    private AccessToken accessToken;

    protected FRUser(AccessToken accessToken) {
        this.accessToken = accessToken;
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
