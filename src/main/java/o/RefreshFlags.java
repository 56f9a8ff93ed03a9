package o;

/** The process-wide flag ExecutorDelivery.onRefreshRequested sets: a refresh was asked for. */
final class RefreshFlags {
    static RefreshFlags instance;
    boolean requested;
}
