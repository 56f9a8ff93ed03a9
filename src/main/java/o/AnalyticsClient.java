package o;

/**
 * A dotted name, such as a package "java.lang" or a nested class "Outer.Inner", with its parent
 * when it was made as a child of one.
 */
public final class AnalyticsClient {
    public final RawName qualifiedName;
    private final AnalyticsClient parent;

    public AnalyticsClient(String text) {
        this(new RawName(text), null);
    }

    public AnalyticsClient(RawName qualifiedName, AnalyticsClient parent) {
        this.qualifiedName = qualifiedName;
        this.parent = parent;
    }

    // Thrown where a value that must not be null was null; check numbers the place.
    public static void reportNull(int check) {
        throw new IllegalStateException("value must not be null (check " + check + ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AnalyticsClient && this.qualifiedName.equals(((AnalyticsClient) obj).qualifiedName));
    }

    @Override
    public final int hashCode() {
        return this.qualifiedName.hashCode();
    }

    @Override
    public final String toString() {
        return this.qualifiedName.text;
    }
}
