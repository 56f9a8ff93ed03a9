package o;

/** The screen o.executeRequest presents: the payment methods screen app.ResponsePresenter drives (guess: nothing it adds is called). */
public interface AndroidAuthenticator extends app.PaymentMethodsView {
}
