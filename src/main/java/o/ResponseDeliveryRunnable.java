/*
 * The fuel card edit screen that ExecutorDelivery drives through input checks, save progress and
 * result dialogs. FuelCardUpdateHandler reaches it through that presenter.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface ResponseDeliveryRunnable extends BaseView {
    void hideFieldError();

    void hideHint();

    void setSubmitEnabled(boolean enabled);

    void showDefaults();

    void showDialog(String title, String message);

    void showFieldError();

    void showHint();

    void showInvalidInput();

    void showInvalidState();

    void showMessage(String title, String message);

    void showNotFound();

    void showValid();
}
