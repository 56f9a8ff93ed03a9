package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

public final class DeviceStatePresenter extends BasePresenterImpl<LoadingView> implements Refreshable {
    private final Context context;

    public DeviceStatePresenter(Context context) {
        Tracker.checkParameter(context, "");
        this.context = context;
    }

    @Override // o.Refreshable
    public final void refresh() {
        AuthStatus authStatus = DeviceIdentity.INSTANCE.getAuthStatus(this.context);
        // Creates the shared reader on first use.
        if (ConfigurationReader.INSTANCE == null) {
            ConfigurationReader.INSTANCE = new ConfigurationReader();
        }
        AuthSession authSession = ConfigurationReader.INSTANCE.authSession;
        // With no session, nothing changes and the stored status is not set to pending.
        if (authSession != null) {
            // Uses the status read before it is overwritten with pending below.
            authSession.setAuthenticated(authStatus == AuthStatus.AUTH_NOT_CONFIGURED_ON_DEVICE);
            AuthStatus pendingStatus = AuthStatus.AUTH_PENDING;
            DeviceIdentity deviceIdentity = DeviceIdentity.INSTANCE;
            // Marked pending before the refresh starts.
            DeviceIdentity.setAuthStatus(pendingStatus, this.context);
            authSession.refresh();
        }
    }
}
