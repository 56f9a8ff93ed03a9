/*
 * Sends a user's email as a details update through the user API held by the shared
 * ConfigurationReader, creating that reader on first use. Only the email is taken from the
 * request; the other three arguments are sent as empty strings. The resulting Completable is
 * returned to the caller unsubscribed.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;

import io.reactivex.Completable;

public final class UserInfoUpdater implements InternalEvent {
    @Override
    public final Completable updateUserInfo(Context context, BPmeUserInfoUpdateRequest updateRequest) {
        Checks.checkParameterIsNotNull(context, "");
        Checks.checkParameterIsNotNull(updateRequest, "");
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Completable completable = ConfigurationReader.instance.userApi.updateDetails(updateRequest.getEmail(), "", "", "");
        Checks.checkExpressionValueIsNotNull(completable, "");
        return completable;
    }
}
