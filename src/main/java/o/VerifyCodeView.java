package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/**
 * The code-entry screen as VerifyCodePresenterImpl drives it: loading, input, resend, and where
 * the screen goes once the code is checked.
 */
public interface VerifyCodeView extends BaseView {
    void setLoading(boolean isLoading, boolean isResend);

    void setEnabled(boolean enabled);

    void setResendEnabled(boolean enabled);

    void showGenericError();

    void showError();

    void showSuccess();

    void showNextScreen();

    void openRedirect(String redirect);

    // The card code screen's (FloatingButton) part of the contract.
    void setVerifyEnabled(boolean enabled);

    void setNewCodeSentVisibility(int visibility);

    void resetCode();

    void showErrorDialog();

    void showSecondaryErrorDialog();
}
