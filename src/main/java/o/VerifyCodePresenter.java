package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

/**
 * Every call returns void, so results reach the view only through the presenter.
 */
public interface VerifyCodePresenter extends BasePresenter {
    void onContinue();

    void registerDevice(String str, String str2, String str3, String str4, String str5);

    void sendVerificationCode(String str, String str2, String str3);

    void verifyOtp(String str, boolean z);

    void verifyPasswordlessCode(String str, String str2, String str3, String str4, String str5, boolean z, String str6);

    // Called by the card code screen (FloatingButton) only; VerifyCodePresenterImpl, the
    // registration code presenter, has none of them, and no presenter of that screen is in the tree.
    default void verifyCode(String code) {}

    default void resendCode(String phoneNumber, String resendParameter) {}

    default void setCodeComplete(boolean complete) {}

    default void cancelRequests() {}

    default void release() {}
}
