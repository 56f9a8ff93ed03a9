package o;

/**
 * Posted by LoginFragment.startShimmer: stops the login shimmer once its run is over.
 */
public final class ShimmerStopRunnable implements Runnable {
    private final LoginFragment fragment;

    public ShimmerStopRunnable(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.shimmerView.stopShimmer();
    }
}
