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
}
