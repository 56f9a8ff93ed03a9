/*
 * Interface that sends a user-info update as a Completable, creates a ClientConfig for a context,
 * and exposes label and description text plus a write and read pair of strings.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;

import io.reactivex.Completable;

public interface SurveyQuestionContainerView {
    boolean isEnabled();

    Completable updateUserInfo(Context context, BPmeUserInfoUpdateRequest request);

    ClientConfig createClientConfig(Context context, boolean isTradePartner);

    String getLabel();

    String getDescription();

    String write();

    boolean read(String id);
}
