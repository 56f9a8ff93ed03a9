package o;

/**
 * The name NamedThreadFactory puts into the names of its threads.
 */
public final class NamingInfo {
    public final String name;

    public NamingInfo(String name) {
        this.name = name;
    }
}
