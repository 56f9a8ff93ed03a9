/*
 * RxJava Action holding a StationFinderFragment; its run method has an empty body, so invoking it
 * has no effect.
 */
package o;

public final class MatcherGreaterThan implements io.reactivex.functions.Action {
    private StationFinderFragment fragment;

    public MatcherGreaterThan(StationFinderFragment stationFinderFragment) {
        this.fragment = stationFinderFragment;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
    }
}
