package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

/**
 * Loads the user's communication preferences (marketing, store) into the view and submits the
 * ones the user confirms.
 */
public interface CommsPreferencePresenter extends BasePresenter {
    void onViewsBound();

    void loadPreferences();

    void submitPreferences(boolean marketing, boolean store);
}
