/*
 * Sends a BPmeUserInfoUpdateRequest with a Context, reporting completion or failure through a
 * Completable.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;

import io.reactivex.Completable;

public interface InternalEvent {
    Completable updateUserInfo(Context context, BPmeUserInfoUpdateRequest bPmeUserInfoUpdateRequest);
}
