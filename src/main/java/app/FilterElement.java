package app;

public interface FilterElement extends KeyedElement {
    /**
     * The key type is narrowed so that a key here identifies a FilterElement.
     */
    @Override
    KeyedElement.Key<? extends FilterElement> getKey();
}
