/*
 * Presenter contract that adds one submit action to BasePresenter.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface CommsPreferenceActions extends BasePresenter {
    void submit();
}
