/*
 * Presenter contract adding shown/hidden callbacks, content loading, closing the view and a
 * two-flag state update.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface ClosablePresenter extends BasePresenter {

    void onShown();

    void onHidden();

    void loadContent();

    void closeView();

    void updateState(boolean firstFlag, boolean secondFlag);
}
