package o;

/** Reads a value of type T from a source. */
public interface ReadStrategy<T> {
    T read(ReadSource source);
}
