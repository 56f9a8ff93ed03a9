/*
 * Presenter contract that adds an action-click callback and a load step to BasePresenter.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface ActionPresenter extends BasePresenter {
    void onActionClicked();

    void onLoad();
}
