package app;

import androidx.fragment.app.Fragment;

/** The setup screen that follows location access. */
public final class TextModalDialogFragmentFactory {
    // Guess: nothing in the tree pins which screen follows location access or what the two flags mean.
    public static Fragment newInstance(boolean first, boolean second) {
        throw new UnsupportedOperationException("next setup screen unknown");
    }
}
