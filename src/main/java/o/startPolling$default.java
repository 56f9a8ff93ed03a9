package o;

/**
 * What o.PollingScheduler starts polling on each run: a poller (guess: the same contract as
 * app.Poller, under the name this caller uses), with the static forwarder it calls.
 */
public interface startPolling$default extends app.Poller {
    static void MediaMetadataCompat$1(startPolling$default target) {
        target.startPolling();
    }
}
