package o;

/** A ReadStrategy that hands each read on to the strategy it wraps. */
public abstract class DelegatingReadStrategy<T> implements ReadStrategy<T> {
    private final ReadStrategy<T> strategy;

    protected DelegatingReadStrategy(ReadStrategy<T> strategy) {
        this.strategy = strategy;
    }

    protected final T doRead(ReadSource source) {
        return strategy.read(source);
    }
}
