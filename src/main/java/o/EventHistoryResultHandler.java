/*
 * Supplies user info, email verification, phone splitting into two strings and one boolean flag to
 * the email-check presenter.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;

import io.reactivex.Observable;

import kotlin.Pair;

public interface EventHistoryResultHandler {
    boolean isFlagEnabled();

    Observable<BPmeUserInfo> observeUserInfo();

    boolean isEmailVerified(BPmeUserInfo bPmeUserInfo);

    Pair<String, String> splitPhoneNumber(String str);
}
