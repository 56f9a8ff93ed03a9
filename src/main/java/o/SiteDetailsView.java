package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/**
 * The screen SiteDetailsPresenterImpl drives: it shows the site details once they are enabled.
 */
public interface SiteDetailsView extends BaseView {
    void showDetails();

    void hideLoading();
}
