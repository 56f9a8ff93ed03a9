package o;

/**
 * The target getBefore writes the source's pair or single value to.
 */
public interface getGte {
    void write(String first, String second);

    void write(String value);
}
