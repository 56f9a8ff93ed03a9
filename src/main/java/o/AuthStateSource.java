package o;

import android.content.Context;

/** ConfigurationReader.authManager: the members UserInfoProviderImpl calls (guess: no class in the tree holds them). */
public interface AuthStateSource {
    boolean isActive();
    boolean isAvailable();
    AuthStatus getAuthState(Context context);
    boolean isEnabled();
    boolean needsAuth(Context context);
    void startAuth(Context context);
}
