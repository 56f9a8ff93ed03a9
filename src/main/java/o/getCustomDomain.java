/*
 * Callable that does nothing until call() runs. It then passes the stored UnsupportedPaymentMethod
 * to the handler held by the UpdatePhoneNumberBodyDetails and returns that handler's result
 * unchanged.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;

import java.util.concurrent.Callable;

public final class getCustomDomain implements Callable {
    private UpdatePhoneNumberBodyDetails details;
    private UnsupportedPaymentMethod paymentMethod;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.details.handler.handle(this.paymentMethod);
    }

    public getCustomDomain(UpdatePhoneNumberBodyDetails details, UnsupportedPaymentMethod paymentMethod) {
        this.details = details;
        this.paymentMethod = paymentMethod;
    }
}
