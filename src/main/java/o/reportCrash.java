package o;

/**
 * One segment of a dotted name: a class, package part or member name. A special name is one
 * source code cannot spell (it starts with '<', such as "<init>") and is flagged as such.
 */
public final class reportCrash {
    private final String name;
    private final boolean special;

    public reportCrash(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    /** A special name; it must start with '<'. */
    public static reportCrash IconCompatParcelizer(String name) {
        if (!name.startsWith("<")) {
            throw new IllegalArgumentException("special name must start with '<': " + name);
        }
        return new reportCrash(name, true);
    }

    // Thrown where a value that must not be null was null; check numbers the place.
    public static void reportNull(int check) {
        throw new IllegalStateException("value must not be null (check " + check + ")");
    }

    public final String asString() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof reportCrash)) {
            return false;
        }
        reportCrash other = (reportCrash) obj;
        return this.special == other.special && this.name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() * 31 + (this.special ? 1 : 0);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
