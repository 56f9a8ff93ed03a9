/*
 * Declares the profile calls as RxJava types: both updates return a Completable that signals only
 * success or failure, while the consents come back as an Observable.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;

/** The user account calls the ConfigurationReader locator gives the profile screens. */
public interface UserDetailsApi {
    Completable updateDetails(String email, String firstName, String lastName, String phoneNumber);

    Completable updateUserInfo(Context context, BPmeUserInfoUpdateRequest request, String channel);

    Observable<BPmeUserConsents> getUserConsents(Context context);
}
