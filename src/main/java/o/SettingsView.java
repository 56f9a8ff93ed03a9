/*
 * Declares the view side of a settings screen on top of BaseView: calls to toggle the switch,
 * loading, error, checkbox and done states, and to show success or a dialog.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface SettingsView extends BaseView {

    void setSwitchEnabled(boolean enabled);

    void setLoading(boolean enabled);

    void showError(boolean enabled);

    void showSuccess();

    void showDialog(
        String title,
        String description,
        boolean showCancel,
        String messageContext,
        String positiveAction,
        String negativeAction,
        String neutralAction);

    void setCheckboxChecked(boolean checked);

    void setDoneEnabled(boolean shouldEnable);

}
