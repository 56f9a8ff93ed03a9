/*
 * Android String ValueCallback holding the ReviewFlowState given at construction; onReceiveValue
 * only assigns the value to a local.
 */
package o;

import android.webkit.ValueCallback;

public final class InAppReviewCallback implements ValueCallback<String> {
    private ReviewFlowState callback;

    public InAppReviewCallback(ReviewFlowState reviewCallback) {
        callback = reviewCallback;
    }

    @Override
    public final void onReceiveValue(String o1) {
        String s = o1;
    }
}
