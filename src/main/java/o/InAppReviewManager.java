/*
 * String ValueCallback storing a ReviewFlowState from its constructor; onReceiveValue copies the
 * received string into a local and returns.
 */
package o;

import android.webkit.ValueCallback;

public final class InAppReviewManager implements ValueCallback<String> {
    private ReviewFlowState callback;

    public InAppReviewManager(ReviewFlowState reviewCallback) {
        callback = reviewCallback;
    }

    @Override
    public final void onReceiveValue(String o1) {
        String s = o1;
    }
}
