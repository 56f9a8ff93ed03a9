/*
 * Presenter contract for loading indicators and refreshing, each with a boolean overload.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface getActions extends BasePresenter {
    void hideLoading();

    void refresh();

    void refresh(boolean z);

    void showLoading();

    void showLoading(boolean z);
}
