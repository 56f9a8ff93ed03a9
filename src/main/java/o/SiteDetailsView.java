package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/**
 * The screen SiteDetailsPresenterImpl drives (app.PageFragment): it opens the screen once the
 * feature is enabled, or the alternative screen once the one-off check says so.
 */
public interface SiteDetailsView extends BaseView {
    void openScreen();

    void openAlternativeScreen();
}
