/*
 * Takes the value it receives as a failure and hands error handling for the held fragment to
 * ErrorHandlingFragment.handleError.
 */
package o;

public final class FragmentErrorConsumer implements DataConsumer {
    private ErrorHandlingFragment fragment;
    public FragmentErrorConsumer(ErrorHandlingFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void accept(Object o) {
        // A value that is not a Throwable fails here with a ClassCastException.
        Throwable throwable = (Throwable)o;
        ErrorHandlingFragment.handleError(this.fragment);
    }
}
