/*
 * Combines two resource filters into one that answers for both. combine is the entry point: it
 * skips building a pair when either side is empty, so a built EitherFilter always holds two
 * non-empty filters. Lookups fall through from the first filter to the second. Processing and
 * filtering run both filters in sequence, feeding the first one's output into the second.
 */
package o;

public final class EitherFilter extends ResourceFilter {
    private final ResourceFilter first;
    private final ResourceFilter second;

    static {
        new EitherFilter.Companion((byte) 0);
    }

    /**
     * If both inputs are empty, the second (empty) one is returned, so callers can keep folding
     * filters with combine without ever creating a pair of empties.
     */
    public static final ResourceFilter combine(ResourceFilter resourceFilter, ResourceFilter another) {
        return resourceFilter.isEmpty() ? another :
                (another.isEmpty() ? resourceFilter : (ResourceFilter) new EitherFilter(resourceFilter, another, (byte)0));
    }

    private EitherFilter(ResourceFilter first, ResourceFilter second) {
        this.first = first;
        this.second = second;
    }

    private EitherFilter(ResourceFilter first, ResourceFilter second, byte b) {
        this(first, second);
    }

    @Override
    public final boolean isPrimaryEnabled() {
        // The pair counts as enabled when either member is, not only when both are.
        return first.isPrimaryEnabled() || second.isPrimaryEnabled();
    }

    @Override
    public final boolean isSecondaryEnabled() {
        return first.isSecondaryEnabled() || second.isSecondaryEnabled();
    }

    @Override
    public final boolean isEmpty() {
        // This holds because combine never builds a pair from an empty filter.
        return false;
    }

    @Override
    public final FilterResult lookup(FilterTarget resource) {
        FilterResult result = first.lookup(resource);
        // Only a null from the first filter lets the second be asked, so the first filter wins
        // whenever both match.
        return result == null ? second.lookup(resource) : result;
    }

    @Override
    public final FilterTarget process(FilterTarget resource, FilterCallback callback) {
        FilterTarget processedResource = first.process(resource, callback);
        // The order matters: the second filter sees the already processed resource, never the
        // original one. Both calls share the same callback.
        return second.process(processedResource, callback);
    }

    @Override
    public final FilterData filter(FilterData callback) {
        FilterData processedCallback = first.filter(callback);
        return second.filter(processedCallback);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte b) {
            this();
        }
    }
}
