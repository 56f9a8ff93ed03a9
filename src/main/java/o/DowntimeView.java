package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/**
 * What the start-up check (ConditionalTest) asks of its screen.
 */
public interface DowntimeView extends BaseView {
    void refresh();

    void showUpdateDialog(String title, String message);

    void showAlert(String title, String message);

    void showMaintenanceScreen();

    void continueStartup();

    void showError();

    void hideLoading();
}
