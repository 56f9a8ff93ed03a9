package app;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;

import io.reactivex.Completable;

/** The user details and updates UserInfoProvider serves. */
public interface UserInfoSource {
    boolean isOnline();
    String getFirstName();
    String getNickName();
    String getLastName();
    Completable updateUserInfo(Context context, BPmeUserInfoUpdateRequest request);
    o.ConversationTokenRequestData$Companion buildConsentRequest(Context context, boolean b);
    boolean isValidName(String s);
}
