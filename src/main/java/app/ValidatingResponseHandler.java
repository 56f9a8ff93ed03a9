/*
 * Sends token-response queries either to a validation strategy or to a fallback handler.
 * longValue, supports and getMax use the strategy only when one is set and the response requires
 * validation; in every other case they use the fallback. query answers the two additional-info
 * keys from this handler's own fields and passes the tenant key to the fallback. For any other key
 * it lets the key compute its value from this handler.
 */
package app;

final class ValidatingResponseHandler implements ResponseHandler {
    private AdditionalInfo additionalInfo;
    private AdditionalProcessInfo additionalProcessInfo;
    private ResponseHandler fallback;
    private ValidationStrategy validator;

    ValidatingResponseHandler(ValidationStrategy validationStrategy, ResponseHandler responseHandler, AdditionalInfo additionalInfo, AdditionalProcessInfo additionalProcessInfo) {
        this.validator = validationStrategy;
        this.fallback = responseHandler;
        this.additionalInfo = additionalInfo;
        this.additionalProcessInfo = additionalProcessInfo;
    }

    @Override
    public final long longValue(TokenResponse tokenResponse) {
        ValidationStrategy validationStrategy = this.validator;
        // A null validator sends every call to the fallback. A non-null validator must be a
        // DefaultResponseHandler, or the cast below throws ClassCastException.
        if (validationStrategy == null || !tokenResponse.requiresValidation()) {
            return this.fallback.longValue(tokenResponse);
        }
        return ((DefaultResponseHandler) validationStrategy).longValue(tokenResponse);
    }

    @Override
    public final Object query(MetaDataKey metaDataKey) {
        // Keys are matched by identity against their singleton instances.
        if (metaDataKey == AdditionalInfoKey.INSTANCE) {
            return this.additionalInfo;
        }
        if (metaDataKey == AdditionalProcessInfoKey.INSTANCE) {
            return this.additionalProcessInfo;
        }
        if (metaDataKey == TenantKey.INSTANCE) {
            return this.fallback.query(metaDataKey);
        }
        // For example, a key that is not one of the three handled above computes its value from
        // this handler.
        return metaDataKey.evaluate(this);
    }

    @Override
    public final boolean supports(TokenResponse tokenResponse) {
        ValidationStrategy validationStrategy = this.validator;
        if (validationStrategy == null || !tokenResponse.requiresValidation()) {
            return this.fallback.supports(tokenResponse);
        }
        return ((DefaultResponseHandler) validationStrategy).supports(tokenResponse);
    }

    @Override
    public final PartnerId getMax(TokenResponse tokenResponse) {
        ValidationStrategy validationStrategy = this.validator;
        if (validationStrategy == null || !tokenResponse.requiresValidation()) {
            return this.fallback.getMax(tokenResponse);
        }
        return ((DefaultResponseHandler) validationStrategy).getMax(tokenResponse);
    }
}
