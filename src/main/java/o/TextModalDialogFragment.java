package o;

/**
 * Screen that shows an error through an ErrorCallback (FragmentErrorConsumer forwards here).
 * Guess: nothing else in the tree pins its shape, so it holds only the called method.
 */
public interface TextModalDialogFragment {
    void showError(ErrorCallback callback);

    static void showError(TextModalDialogFragment fragment, ErrorCallback callback) {
        fragment.showError(callback);
    }
}
