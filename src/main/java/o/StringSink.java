package o;

/**
 * Takes URL strings; UrlRegistry keeps each one once.
 */
public interface StringSink {
    void ensureAdded(String url);

    void addIfAbsent(String url);
}
