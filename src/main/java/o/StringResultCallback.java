/*
 * WebView ValueCallback holding a ReviewFlowState; each received value is cast to String.
 */
package o;

import android.webkit.ValueCallback;

public final class StringResultCallback implements ValueCallback {
    private ReviewFlowState callback;

    public StringResultCallback(ReviewFlowState target) {
        this.callback = target;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
    }
}
