package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/**
 * The station filter screen as its presenter (NetworkStatePresenter) drives it.
 */
public interface StationFilterView extends BaseView {
    void setupToolbar();

    void setApplyEnabled(boolean enabled);

    void setResetEnabled(boolean enabled);

    void closeScreen();

    void refreshList();
}
