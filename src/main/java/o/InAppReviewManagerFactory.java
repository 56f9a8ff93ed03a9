/*
 * Implements Android's ValueCallback for strings, keeping the given ReviewFlowState; each received
 * value is only assigned to a local variable.
 */
package o;

import android.webkit.ValueCallback;

public final class InAppReviewManagerFactory implements ValueCallback<String> {
    private ReviewFlowState callback;

    public InAppReviewManagerFactory(ReviewFlowState reviewCallback) {
        callback = reviewCallback;
    }

    @Override
    public final void onReceiveValue(String o1) {
        String s = o1;
    }
}
