package app;

import java.util.List;

/**
 * A batch of log requests sent in one upload. BatchedLogRequest is the value implementation.
 */
public abstract class LogRequestBatch {
    public abstract List<LogRequest> getLogRequests();
}
