/*
 * Set of content-URI triggers, each a Uri paired with a boolean flag, backed by a HashSet so
 * duplicate pairs collapse; equality and hashing follow the set's contents.
 */
package o;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class UriSet {
    public final Set<UriEntry> uris = new HashSet<>();

    public static final class UriEntry {
        public final boolean flag;
        public final Uri uri;

        public UriEntry(Uri uri, boolean z) {
            this.uri = uri;
            this.flag = z;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            UriEntry uriEntry = (UriEntry) obj;
            if (this.flag != uriEntry.flag) {
                return false;
            }
            // Entries match only when both flag and uri match; a null uri makes equals and
            // hashCode throw.
            if (!this.uri.equals(uriEntry.uri)) {
                z = false;
            }
            return z;
        }

        @Override
        public final int hashCode() {
            // Example: a uri hashing to 10 gives 311 with the flag true and 310 with it false.
            return (this.uri.hashCode() * 31) + (this.flag ? 1 : 0);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // HashSet equality is content-based, so two UriSets are equal when they hold equal
        // entries, whatever the insertion order.
        return this.uris.equals(((UriSet) obj).uris);
    }

    @Override
    public final int hashCode() {
        return this.uris.hashCode();
    }
}
