package app;

public final class AdditionalInfoExtractor implements ValueQuery {
    public static final AdditionalInfoExtractor INSTANCE = new AdditionalInfoExtractor();

    private AdditionalInfoExtractor() {
    }

    @Override
    public final Object queryFrom(ValueSource temporalAccessor) {
        // Passes itself back to the source; the result must be AdditionalInfo or null.
        return (AdditionalInfo) temporalAccessor.query(INSTANCE);
    }
}
