package o;

import android.content.Context;

/** ConfigurationReader.authManager: the payment authentication that UserInfoProviderImpl, Person.openFuelView and IntegrationConfig ask; the wallet, WalletRepository, holds it. */
public interface AuthStateSource {
    boolean isActive();
    boolean isAvailable();
    AuthStatus getAuthState(Context context);
    boolean isEnabled();
    boolean needsAuth(Context context);
    void startAuth(Context context);
}
