package o;

import androidx.fragment.app.Fragment;

/**
 * Dialog screen whose presenter is told when it is dismissed (FragmentDismissTask).
 * Guess: nothing else in the tree pins its shape, so it holds only the read field and the called method.
 */
public abstract class PresenterFragment extends Fragment {
    public Presenter basePresenter;

    public interface Presenter {
        void onDismiss();
    }
}
