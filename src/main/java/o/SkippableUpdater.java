/*
 * Value wrapper around a Compose Composer whose equality, hash and text all come from that one
 * composer; T appears only in the type.
 */
package o;

public final class SkippableUpdater<T> {
    public final androidx.compose.runtime.Composer composer;

    public SkippableUpdater(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }

    @Override
    public final boolean equals(Object obj) {
        Object ownComposer = this.composer;
        // T is never compared, so wrappers with different type arguments are equal if their
        // composers match.
        if (!(obj instanceof SkippableUpdater)) {
            return false;
        }
        if (NullChecks.areEqual(ownComposer, ((SkippableUpdater) obj).composer)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The composer is hashed directly, so a null composer makes this throw
        // NullPointerException.
        return this.composer.hashCode();
    }

    @Override
    public final String toString() {
        // For example, this produces SkippableUpdater(composer=X), where X is the composer's own
        // string form.
        Object obj = this.composer;
        StringBuilder sb = new StringBuilder();
        sb.append("SkippableUpdater(composer=");
        sb.append(obj);
        sb.append(')');
        return sb.toString();
    }
}
