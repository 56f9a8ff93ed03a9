package app;

public final class ProcessInfoExtractor implements ValueQuery {
    public static final ProcessInfoExtractor INSTANCE = new ProcessInfoExtractor();

    private ProcessInfoExtractor() {
    }

    @Override
    public final Object queryFrom(ValueSource temporalAccessor) {
        // Passes itself back to the source; the result must be ProcessInfo or null.
        return (ProcessInfo) temporalAccessor.query(INSTANCE);
    }
}
