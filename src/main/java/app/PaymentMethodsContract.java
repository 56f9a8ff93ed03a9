/*
 * Calls the payment methods screen makes on its presenter: user actions, requests to load or
 * refresh data, and reads of what the screen shows, such as the unsupported methods and a label.
 */
package app;

import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;

import java.util.List;

/** What the payment methods screen asks of its presenter (ResponsePresenter). */
public interface PaymentMethodsContract {
    void onContinueClicked();

    void selectItem(PaymentMethodItem item);

    void onReset();

    void onResult(PaymentMethodItem item, int resultCode);

    void retryLoading();

    void refreshItems();

    void loadUserInfo();

    void loadMaintenanceToast();

    List<UnsupportedPaymentMethod> getUnsupportedPaymentMethods();

    void showUnsupportedPaymentMethods();

    String getLabel();

    void setItem(PaymentMethodItem item);
}
