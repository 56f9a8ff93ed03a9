/*
 * Screen callbacks the amount presenter drives: the limit display, validation messages by resource
 * id, and notices that the amount was saved or the request ended; progress calls come from
 * BaseView.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface AmountInputView extends BaseView {

    void showLimits(String count, String amount, String minimum, String maximum);

    void showInvalidAmount();

    void showError(int messageRes);

    void showAmount(String amount);

    void onRequestFinished();

    void showMatchingAmount();

    void onAmountSaved();

    void showWarning(int messageRes);

    void showEqualsMinimum();

    void clearError();

    void showTruncatedAmount(String amount);

    void showEqualsMaximum();
}
