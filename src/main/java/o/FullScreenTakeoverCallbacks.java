/*
 * Adds no behaviour of its own. The constructor forwards state, view and scheduler provider to
 * AssuranceListenerHubWildcard, and the class declares the full screen takeover callbacks
 * interface.
 */
package o;

public final class FullScreenTakeoverCallbacks extends AssuranceListenerHubWildcard implements AssuranceFullScreenTakeover$FullScreenTakeoverCallbacks {
    public FullScreenTakeoverCallbacks(AssuranceListenerAssuranceRequestContent state, AssuranceFullScreenTakeoverActivity view, com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider schedulerProvider) {
        super(state, view, schedulerProvider);
    }
}
