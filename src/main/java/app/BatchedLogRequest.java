/*
 * Immutable value holding a non-null list of log requests and exposing it as a LogRequestBatch.
 */
package app;

import java.util.List;

public final class BatchedLogRequest extends LogRequestBatch {
    private final List<LogRequest> logRequests;

    /**
     * A null list is rejected at construction, so getLogRequests, equals and hashCode never see
     * null.
     */
    public BatchedLogRequest(List<LogRequest> list) {
        if (list != null) {
            this.logRequests = list;
            return;
        }
        throw new NullPointerException("Null logRequests");
    }

    @Override
    public final List<LogRequest> getLogRequests() {
        return this.logRequests;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BatchedLogRequest{");
        sb.append("logRequests=");
        sb.append(this.logRequests);
        sb.append("}");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality holds against any LogRequestBatch, not only this class, and compares the lists
        // element by element.
        if (obj instanceof LogRequestBatch) {
            return this.logRequests.equals(((LogRequestBatch) obj).getLogRequests());
        }
        return false;
    }

    public final int hashCode() {
        // The list's hash is XORed with the constant 1000003.
        return this.logRequests.hashCode() ^ 1000003;
    }
}
