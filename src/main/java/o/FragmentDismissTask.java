/*
 * Handles a fragment dismissal: when the fragment is still added, it tells the presenter, then
 * tells the host activity if it is a FragmentHostActivity.
 */
package o;

import com.launchdarkly.sdk.android.LaunchDarklyException;

public final class FragmentDismissTask implements ThrowingRunnable {
    private TrapeziumShape shape;

    @Override 
    public final void run() throws LaunchDarklyException {
        // A fragment that is no longer added is skipped entirely, so neither the presenter nor the
        // activity is notified.
        if (shape.fragment.isAdded()) {
            PresenterFragment fragment = shape.fragment;
            fragment.basePresenter.onDismiss();
            // Other host activities get no callback.
            if (fragment.getActivity() instanceof FragmentHostActivity) {
                ((FragmentHostActivity) fragment.getActivity()).onFragmentDismissed();
            }
        }
    }

    public FragmentDismissTask(@androidx.annotation.NonNull final TrapeziumShape shape) {
        this.shape = shape;
    }
}
