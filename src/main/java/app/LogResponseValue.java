/*
 * Immutable value holding the wait in milliseconds before the next log request.
 */
package app;

final class LogResponseValue extends LogResponse {
    private final long nextRequestWaitMillis;

    LogResponseValue(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LogResponse{");
        sb.append("nextRequestWaitMillis=");
        sb.append(this.nextRequestWaitMillis);
        sb.append("}");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality holds against any LogResponse whose wait value matches.
        if (obj instanceof LogResponse) {
            return this.nextRequestWaitMillis == ((LogResponse) obj).getNextRequestWaitMillis();
        }
        return false;
    }

    public final int hashCode() {
        long j = this.nextRequestWaitMillis;
        // Folds the long into an int by XORing its high and low halves, then XORs 1000003; a wait
        // of 5 hashes to 1000006.
        return ((int) (j ^ (j >>> 32))) ^ 1000003;
    }
}
