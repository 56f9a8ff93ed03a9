package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/** The phone verification screen as VerifyPhonePresenterImpl drives it (HttpHeader). */
public interface HttpJsonRequestBody extends BaseView {
    void showText(String text);

    void showLoading(boolean loading);

    void onCodeSent();

    void onCodeRequestFailed();

    void showErrorRes(int title, int message);

    void showError(String title, String message);

    void enableVerify();

    void disableVerify();

    void onInputComplete();

    void setInputLength(int length);

    void onVerified();
}
