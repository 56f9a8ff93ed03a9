package o;

import androidx.fragment.app.Fragment;

/** Feature toggles: the screens they open, and whether card updates are checked. */
public interface ScreenToggles {
    void showScreen(Fragment fragment, boolean addToBackStack, boolean clear, TransitionType transition);

    boolean isCardUpdateCheckEnabled();
}
