/*
 * Stateless singleton query that returns the token's NANO_OF_DAY value converted by
 * AddUnverifiedLoyaltyRequest.ofNanoOfDay when the token supports that field, and null otherwise.
 */
package o;

public final class NanoTimeExtractor implements MetaDataTenderTypes {
    private NanoTimeExtractor() {
    }

    public static final NanoTimeExtractor INSTANCE = new NanoTimeExtractor();

    @Override
    public final Object process(InvokeAdditionalProcessResponse token) {
        ExternalEventType field = ExternalEventType.NANO_OF_DAY;
        return token.isSupported(field) ? AddUnverifiedLoyaltyRequest.ofNanoOfDay(token.getLong(field)) : null;
    }
}
