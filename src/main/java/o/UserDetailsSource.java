package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;

import io.reactivex.Observable;

/** Gives the signed-in user's details: the profile, the user id and the email address. */
public interface UserDetailsSource {
    Observable<BPmeUserInfo> userInfo(Context context);

    String userId();

    String email();
}
