package o;

import androidx.fragment.app.FragmentManager;

/** Back-stack changes of the comms preferences host. */
final class FragmentLifecycleListener implements FragmentManager.OnBackStackChangedListener {
    private final CommsPreferenceBaseFragment fragment;

    FragmentLifecycleListener(CommsPreferenceBaseFragment fragment) {
        this.fragment = fragment;
    }

    // Guess: nothing pins what a back-stack change does; back on this screen, the confirm button may submit again.
    @Override
    public void onBackStackChanged() {
        if (fragment.isResumed()) fragment.canSubmit = true;
    }
}
