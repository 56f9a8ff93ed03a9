/*
 * Presenter contract for amount entry: validate and show limits, react to typed text, and submit
 * an amount.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface AndroidLocalStorageService extends BasePresenter {

    void validateAmount();

    void submitAmount(String amount, boolean show);

    void onAmountEntered(String amount);
}
