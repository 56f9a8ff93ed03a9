package o;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

/**
 * Presenter base of the full-screen takeover (FullScreenTakeoverCallbacks): holds the state, the view
 * and the schedulers it is made with; its subclass adds nothing, and nothing calls a member of it yet.
 */
public class AssuranceListenerHubWildcard {
    protected final AssuranceListenerAssuranceRequestContent state;
    protected final AssuranceFullScreenTakeoverActivity view;
    protected final BaseSchedulerProvider schedulerProvider;

    public AssuranceListenerHubWildcard(AssuranceListenerAssuranceRequestContent state, AssuranceFullScreenTakeoverActivity view, BaseSchedulerProvider schedulerProvider) {
        this.state = state;
        this.view = view;
        this.schedulerProvider = schedulerProvider;
    }
}
