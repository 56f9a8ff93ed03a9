package o;

/**
 * Holds the dialog screen that FragmentDismissTask dismisses.
 * Guess: nothing else in the tree pins its shape, so it holds only the read field.
 */
public final class TrapeziumShape {
    public PresenterFragment fragment;
}
