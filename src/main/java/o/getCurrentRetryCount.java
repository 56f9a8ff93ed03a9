package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

/**
 * Presenter of CacheDispatcher$1: told when its dialog's button is clicked.
 */
public interface getCurrentRetryCount extends BasePresenter {
    void onDialogButtonClicked();
}
