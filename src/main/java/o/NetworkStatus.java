/*
 * Holds four flags describing a network's state: connected, validated, metered and not roaming.
 * Equality and hashing are based on all four values. toString prints them in bracketed form. The
 * fields are public and mutable.
 */
package o;

public final class NetworkStatus {
    public boolean connected;
    public boolean validated;
    public boolean metered;
    public boolean notRoaming;

    public NetworkStatus(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkStatus)) {
            return false;
        }
        NetworkStatus other = (NetworkStatus) obj;
        // Two statuses are equal only when all four flags match pairwise.
        if (this.connected == other.connected && this.validated == other.validated && this.metered == other.metered && this.notRoaming == other.notRoaming) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Each flag adds its own power of sixteen (1, 16, 256, 4096), so all sixteen combinations
        // hash differently. Connected and metered, for example, give 1 + 256 = 257.
        int i = this.connected ? 1 : 0;
        if (this.validated) {
            i += 16;
        }
        if (this.metered) {
            i += 256;
        }
        return this.notRoaming ? i + 4096 : i;
    }

    public final String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", Boolean.valueOf(this.connected), Boolean.valueOf(this.validated), Boolean.valueOf(this.metered), Boolean.valueOf(this.notRoaming));
    }
}
