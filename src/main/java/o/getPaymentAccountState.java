package o;

/**
 * Protection layer (shape only): the position holder that the hidden-string decoders of
 * getLoyaltyCardProvisionedResponse, getTransactionHistoryResponse and AddUnverifiedCardResponse
 * step through.
 */
public final class getPaymentAccountState {
    public int write;
}
