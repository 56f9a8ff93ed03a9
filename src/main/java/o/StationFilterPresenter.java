package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

/**
 * The station filter screen's presenter (NetworkStatePresenter).
 */
public interface StationFilterPresenter extends BasePresenter {
    void loadFilters();

    void loadSelection();

    /** filter has the form "key|checked". */
    void toggleFilter(String filter);

    void applyFilters();

    void resetFilters();
}
