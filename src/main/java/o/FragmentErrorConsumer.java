/*
 * RxJava consumer that ignores each emitted value and calls TextModalDialogFragment.showError with
 * the fragment and callback fixed at construction.
 */
package o;

public final class FragmentErrorConsumer implements io.reactivex.functions.Consumer {

    private TextModalDialogFragment fragment;
    private ErrorCallback callback;

    public FragmentErrorConsumer(TextModalDialogFragment fragment, ErrorCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void accept(Object object) {
        TextModalDialogFragment.showError(fragment, callback);
    }
}
