/*
 * Forwards get() to a delegate set later through the public write field. Throws
 * IllegalStateException while the field is unset.
 */
package o;

public final class setBalanceAsOfDate implements AddCreditCardDetails {
    public AddCreditCardDetails write;

    @Override
    public final Object get() {
        AddCreditCardDetails addCreditCardDetails = this.write;
        if (addCreditCardDetails != null) {
            return addCreditCardDetails.get();
        }
        throw new IllegalStateException();
    }
}
