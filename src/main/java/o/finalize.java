package o;

/** What o.executeRequest offers its screen: the payment methods presenter's calls (guess: nothing it adds is called). */
public interface finalize extends app.PaymentMethodsContract {
}
