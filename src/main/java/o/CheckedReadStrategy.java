/*
 * Wraps a ReadStrategy, checking both the strategy and each read source with NullChecks before
 * delegating through doRead.
 */
package o;

public final class CheckedReadStrategy<T> extends DelegatingReadStrategy<T> {
    public CheckedReadStrategy(ReadStrategy<T> strategy) {
        super(strategy);
        NullChecks.checkNotNull(strategy, "");
    }

    @Override
    public final T read(ReadSource id) {
        NullChecks.checkNotNull(id, "");
        return doRead(id);
    }
}
