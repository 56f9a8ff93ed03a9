/*
 * On confirm, reads the device auth status through the lazily created ConfigurationReader instance
 * and flags the session as authenticated only for AUTH_NOT_CONFIGURED_ON_DEVICE. It then stores
 * AUTH_PENDING and refreshes the session.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

public final class DeviceStatePresenter extends BasePresenterImpl<LoadingView> implements SecurePresenterActions {
    private final Context context;

    public DeviceStatePresenter(Context context) {
        NullChecks.checkParameter(context, "");
        this.context = context;
    }

    @Override // o.SecurePresenterActions
    public final void onConfirm() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // The device's biometric status is the wallet's (WalletRepository keeps it).
        ConversationService deviceIdentity = ConfigurationReader.instance.walletService;
        AuthStatus authStatus = deviceIdentity.getAuthState(this.context);
        AuthSession authSession = ConfigurationReader.instance.authSession;
        // With no session, the status is read but nothing is updated or stored.
        if (authSession != null) {
            authSession.setAuthenticated(authStatus == AuthStatus.AUTH_NOT_CONFIGURED_ON_DEVICE);
            AuthStatus pendingStatus = AuthStatus.AUTH_PENDING;
            // Stored only after the flag is computed, so the flag reflects the status as it was
            // before this reset.
            deviceIdentity.setAuthState(pendingStatus, this.context);
            authSession.refresh();
        }
    }
}
