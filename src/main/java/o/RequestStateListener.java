/*
 * Re-runs the fragment's load whenever its shared request state reports status 3 or 4; other
 * statuses are ignored.
 */
package o;

public final class RequestStateListener implements RequestCallback {

    private StationFinderFragment fragment;

    public RequestStateListener(StationFinderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestStateChanged() {
        final StationFinderFragment frag = this.fragment;

        if (frag.requestState.status == 3 || frag.requestState.status == 4) {
            frag.retryLoad();
        }
    }
}
