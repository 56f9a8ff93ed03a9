package app;

/**
 * The one PredictionMapper place searches share, created by the first search.
 */
final class PredictionMapperHolder {
    static PredictionMapper mapper;

    private PredictionMapperHolder() {
    }
}
