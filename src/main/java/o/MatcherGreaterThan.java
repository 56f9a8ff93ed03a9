package o;

public final class MatcherGreaterThan implements access$logMicroSiteTrackingEvent {
    private StationFinderFragment fragment;

    public MatcherGreaterThan(StationFinderFragment stationFinderFragment) {
        this.fragment = stationFinderFragment;
    }

    /**
     * Does nothing when called.
     */
    @Override // o.access$logMicroSiteTrackingEvent
    public final void run() {
    }
}
