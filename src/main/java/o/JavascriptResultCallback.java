package o;

import android.webkit.ValueCallback;

/**
 * Receives the result of a script run in the review WebView and records it on the flow state under
 * the callback id the script was sent with.
 */
public final class JavascriptResultCallback implements ValueCallback<String> {
    private final ReviewFlowState state;
    private final String callbackId;

    public JavascriptResultCallback(ReviewFlowState state, String callbackId) {
        this.state = state;
        this.callbackId = callbackId;
    }

    @Override
    public final void onReceiveValue(String value) {
        ReviewFlowState.onResult(this.callbackId, this.state);
    }
}
