package o;

import android.webkit.WebView;

/**
 * Takes the pre-order web view back to the first page of its history (the page the screen loaded).
 */
public final class RatingDialogFragment$special$$inlined$viewModels$default$1 implements Runnable {
    private final ReviewFlowState state;
    private final WebView view;

    public RatingDialogFragment$special$$inlined$viewModels$default$1(ReviewFlowState state, WebView view) {
        this.state = state;
        this.view = view;
    }

    @Override
    public void run() {
        // "Home" is read as the start of the web view's history; the page's own script for it is not known.
        view.goBackOrForward(-view.copyBackForwardList().getCurrentIndex());
    }
}
