package app;

/** An item the payment methods presenter (ResponsePresenter) shows, saves and updates. */
public interface PaymentMethodItem {
}
