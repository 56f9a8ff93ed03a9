package o;

/**
 * A class named by its package and its name relative to the package ("Outer.Inner" for a nested
 * class).
 */
public final class BPSecureTextInputEditText {
    public final AnalyticsClient packageName;
    public final AnalyticsClient relativeName;

    // A top-level class: its relative name is the one segment given.
    public BPSecureTextInputEditText(AnalyticsClient packageName, reportCrash name) {
        this.packageName = packageName;
        this.relativeName = new AnalyticsClient(name.asString());
    }

    // Thrown where a value that must not be null was null; check numbers the place.
    public static void reportNull(int check) {
        throw new IllegalStateException("value must not be null (check " + check + ")");
    }

    /** The last segment of the relative name: "Inner" for "Outer.Inner". */
    public final reportCrash shortName() {
        String text = this.relativeName.qualifiedName.text;
        return new reportCrash(text.substring(text.lastIndexOf('.') + 1), false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BPSecureTextInputEditText)) {
            return false;
        }
        BPSecureTextInputEditText other = (BPSecureTextInputEditText) obj;
        return this.packageName.equals(other.packageName) && this.relativeName.equals(other.relativeName);
    }

    @Override
    public final int hashCode() {
        return this.packageName.hashCode() * 31 + this.relativeName.hashCode();
    }
}
