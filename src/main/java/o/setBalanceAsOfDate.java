package o;

public final class setBalanceAsOfDate implements AddCreditCardDetails {
    public AddCreditCardDetails write;

    /**
     * write must be assigned before this call, or it throws IllegalStateException.
     */
    @Override
    public final Object RemoteActionCompatParcelizer() {
        AddCreditCardDetails addCreditCardDetails = this.write;
        if (addCreditCardDetails != null) {
            return addCreditCardDetails.RemoteActionCompatParcelizer();
        }
        throw new IllegalStateException();
    }
}
