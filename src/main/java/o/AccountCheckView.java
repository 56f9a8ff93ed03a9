/*
 * Callbacks an account check drives on its screen: a loading flag and outcomes such as a missing
 * mobile number, required activation, a ready account, or an AccountCheckError.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/** The screen AccountCheckPresenterImpl sends to exactly one outcome. */
public interface AccountCheckView extends BaseView {
    void setLoading(boolean loading);

    void onMobileNumberMissing(BPmeUserInfo info);

    void onActivationRequired(boolean socialLogin);

    void onSocialLoginReady();

    void onAccountReady();

    void showError(AccountCheckError error);
}
