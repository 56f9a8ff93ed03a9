/*
 * Implements the user-info update handler in three parts. It reads online status from the shared
 * connectivity receiver, sends user-info updates through the configured user-info service, and
 * classifies HTTP failures with HttpErrors.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver;

import io.reactivex.Completable;
import retrofit2.HttpException;

public final class ConnectivityCallback implements UserInfoUpdateHandler {
    @Override
    public final boolean isOnline() {
        // The refresh runs before the read, so isConnected sees whatever refresh updates.
        ConnectivityReceiver.Companion.refresh();
        return ConnectivityReceiver.Companion.isConnected();
    }

    @Override
    public final Completable updateUserInfo(Context context, BPmeUserInfoUpdateRequest request) {
        // Passes null as the third argument. ConfigurationReader.instance must already be set, or
        // this throws NullPointerException.
        return ConfigurationReader.instance.userInfoService.updateUserInfo(context, request, null);
    }

    // Only HTTP failures are checked; any other error is not handled here.
    @Override
    public final boolean isHandledHttpError(Throwable e) {
        return e instanceof HttpException ? HttpErrors.isHandled((HttpException) e) : false;
    }
}
