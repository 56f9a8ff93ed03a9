package o;

/** The interactor o.executeRequest hands its base presenter (guess: nothing it adds is called). */
public interface maybeAddToWaitingRequests extends app.PaymentMethodsInteractor {
}
