/*
 * Presenter contract that extends BasePresenter with one showError operation taking an
 * ErrorCallback.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface PresenterContract extends BasePresenter {

    void showError(ErrorCallback callback);

}
