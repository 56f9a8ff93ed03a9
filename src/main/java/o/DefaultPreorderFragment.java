package o;

/**
 * The pre-order screen the app shows (PreorderFragment.getInstance); it adds nothing its callers use.
 */
public class DefaultPreorderFragment extends PreorderFragment {
}
