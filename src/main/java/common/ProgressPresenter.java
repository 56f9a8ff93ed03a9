/*
 * Presenter contract that adds showing and hiding progress and a dialog-dismissed callback to
 * BasePresenter.
 */
package common;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface ProgressPresenter extends BasePresenter {
    void hideProgress();

    void showProgress();

    void onDialogDismissed();
}
