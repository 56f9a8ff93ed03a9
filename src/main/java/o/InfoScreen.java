package o;

import androidx.fragment.app.Fragment;

/**
 * The wallet's info screen (WalletRepository.openInfoScreen).
 */
// Nothing in the tree pins what this screen shows: it is the plainest Fragment with the newInstance its caller uses.
public final class InfoScreen extends Fragment {
    public static InfoScreen newInstance() {
        return new InfoScreen();
    }
}
