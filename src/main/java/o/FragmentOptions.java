package o;

/**
 * Options passed along when a screen shows a fragment.
 */
public class FragmentOptions {
}
