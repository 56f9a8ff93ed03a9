package o;

/**
 * The offers list screen (BasePlacesFragment.createFullScreenTakeover, RewardsFragmentBase's list);
 * guess: nothing pins its content, so it is a plain fragment.
 */
public class FullScreenTakeoverFragment extends androidx.fragment.app.Fragment {
}
