package o;

import com.launchdarkly.sdk.android.LaunchDarklyException;

/**
 * Work that may throw the feature-flag client's exception (FragmentDismissTask).
 * Guess: nothing else in the tree pins its shape, so it holds only the called method.
 */
public interface ThrowingRunnable {
    void run() throws LaunchDarklyException;
}
