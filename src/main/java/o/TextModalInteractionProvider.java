/*
 * Presenter contract for adding or changing an email: submitting user info and validating the
 * address.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface TextModalInteractionProvider extends BasePresenter {
    void updateUserInfo(Context context, String str, boolean z, String str2);

    void validateEmail(String str);
}
