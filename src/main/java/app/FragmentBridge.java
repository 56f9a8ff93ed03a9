package app;

/** Passes the host's continue and skip actions on to the location setup screen. */
public final class FragmentBridge implements SetupContract.ScreenActionListener {
    private final LocationServicesFragment fragment;

    public FragmentBridge(LocationServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onContinue() {
        fragment.onContinue();
    }

    @Override
    public void onSkip() {
        fragment.onSkip();
    }
}
