/*
 * PaymentMethodsPresenter drives the list, progress, error state and banners, while
 * PaymentMethodsFragment routes card-row events to the selection, removal and edit-screen methods.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import java.util.List;

/**
 * The payment methods screen (PaymentMethodsBaseFragment) as its presenter drives it.
 */
public interface PaymentMethodsView extends BaseView {
    void showPaymentMethods(List<PayloadResponse> paymentMethods);

    void showPaymentMethodsList(boolean needsWarning);

    void showRemovePaymentMethodDialog(PayloadResponse pm, boolean isFromPfMR);

    void showToastMessage(String message);

    void onPaymentMethodSelected(PayloadResponse pm, int position);

    /**
     * PaymentMethodsFragment passes the previous row's position as defaultPosition and the newly
     * chosen row's position as actualPosition.
     */
    void onPaymentMethodSelectionChanged(PayloadResponse defaultPm, int defaultPosition, int actualPosition);

    void refreshPaymentMethodItems();

    void refreshPaymentMethods();

    /**
     * PaymentMethodsFragment passes a card's position, whether it is a fuel card and whether it
     * can become the default.
     */
    void openPage3DS(int flowType, boolean isFromPfMR, boolean popBackstack);

    void onPaymentMethodAction();

    void showErrorState();

    void openAddCard();

    void openAddFuelCard();

    void openPaymentMethodDetails(String paymentMethodNickname);

    void showInfoMessage(boolean show, String msg);

    void showPaymentDownMessage(boolean show, String message);

    void setUnsupportedPaymentMethods(List<UnsupportedPaymentMethod> unsupportedPaymentMethods);
}
