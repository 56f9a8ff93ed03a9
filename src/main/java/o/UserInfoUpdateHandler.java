package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;

import io.reactivex.Completable;

/** The connectivity check, profile update and error check that o.ConnectivityCallback gives. */
public interface UserInfoUpdateHandler {
    boolean isOnline();

    Completable updateUserInfo(Context context, BPmeUserInfoUpdateRequest request);

    boolean isHandledHttpError(Throwable e);
}
