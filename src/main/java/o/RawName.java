package o;

/**
 * The text of a dotted name, such as "java.lang.annotation"; the empty text is the root. A child
 * adds one segment after a dot.
 */
public final class RawName {
    public final String text;

    public RawName(String text) {
        this.text = text;
    }

    // Thrown where a value that must not be null was null; check numbers the place.
    public static void reportNull(int check) {
        throw new IllegalStateException("value must not be null (check " + check + ")");
    }

    public final RawName child(reportCrash name) {
        // The root has no text, so its child has no leading dot.
        if (this.text.isEmpty()) {
            return new RawName(name.asString());
        }
        return new RawName(this.text + '.' + name.asString());
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RawName && this.text.equals(((RawName) obj).text));
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
