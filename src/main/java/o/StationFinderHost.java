package o;

/** The station finder map screen newInstance makes: its presenter is app.NavigationPresenter over the context helpers (MatcherExists). */
public final class StationFinderHost extends StationFinderFragment<app.NavigationPresenter> {
    @Override
    protected app.NavigationPresenter getPresenter() {
        return new app.NavigationPresenter(requireContext(), this, new MatcherExists(requireContext()), SchedulerProvider.INSTANCE);
    }

    @Override
    public void showOptions() {
        // Only the presenter's onOptionsRequested asks for it, and nothing calls that.
    }

    @Override
    public void onRefresh() {
        // The search screen keeps this as its cancelListener and never calls it.
    }
}
