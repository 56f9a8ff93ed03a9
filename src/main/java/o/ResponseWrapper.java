/*
 * Wraps a non-null TransactionHistoryResponse as a UserProfile. getPhoneVerification ignores the
 * response and returns PhoneVerification.DEFAULT, while toString prints the response followed by
 * the key set of its fields map.
 */
package o;

public final class ResponseWrapper implements UserProfile {
    private final TransactionHistoryResponse response;

    @Override
    public final PhoneVerification getPhoneVerification() {
        PhoneVerification phoneVerification = PhoneVerification.DEFAULT;
        Checks.checkNotNull(phoneVerification, "");
        return phoneVerification;
    }

    public ResponseWrapper(TransactionHistoryResponse transactionHistoryResponse) {
        // The null check happens here, so later toString calls can use the response without
        // checking it.
        Checks.checkParameterIsNotNull(transactionHistoryResponse, "");
        this.response = transactionHistoryResponse;
    }

    @Override
    public final String toString() {
        TransactionHistoryResponse transactionHistoryResponse = this.response;
        return ((Object) transactionHistoryResponse) + ": " + transactionHistoryResponse.getFields().keySet();
    }
}
