/*
 * Calls the presenter makes on the payment methods screen: show an item, toggle content, report
 * success, cancellation or a load failure, offer marketing consent, list unsupported methods, or
 * show a payment-down message.
 */
package app;

import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import java.util.List;

/** The screen ResponsePresenter drives. */
public interface PaymentMethodsView extends BaseView {
    void showItem(PaymentMethodItem item);

    void setContentVisible(boolean visible);

    void showSuccess();

    void showCancelled();

    void showLoadError();

    void showMarketingConsent(String email);

    void showUnsupportedPaymentMethods(List<UnsupportedPaymentMethod> methods);

    void showPaymentDownMessage(boolean show, String message);
}
