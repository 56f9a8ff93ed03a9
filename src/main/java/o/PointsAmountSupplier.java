/*
 * Decorates another AddCreditCardDetails: it calls the delegate, casts the result to LoyaltyPoints
 * and wraps it in a new PointsAmount.
 */
package o;

public final class PointsAmountSupplier implements AddCreditCardDetails {
    private final AddCreditCardDetails delegate;

    @Override
    public final Object RemoteActionCompatParcelizer() {
        // A delegate result that is not a LoyaltyPoints throws ClassCastException here.
        LoyaltyPoints points = (LoyaltyPoints) delegate.RemoteActionCompatParcelizer();
        return new PointsAmount(points);
    }

    public PointsAmountSupplier(AddCreditCardDetails delegate) {
        this.delegate = delegate;
    }
}
