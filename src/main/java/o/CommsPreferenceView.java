package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/**
 * The communication preferences screen as its presenter drives it.
 */
public interface CommsPreferenceView extends BaseView {
    void setMarketingChecked(boolean checked);

    void setStoreChecked(boolean checked);

    void navigateToNext();

    void showErrorDialog();
}
