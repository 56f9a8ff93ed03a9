package o;

import android.webkit.ValueCallback;

/**
 * Every call forwards the same key and target set at construction, so one instance serves one key.
 */
public final class KeyedResultCallback implements ValueCallback {
    private ReviewFlowState cachedViews;
    private String key;

    public KeyedResultCallback(String str, ReviewFlowState target) {
        this.key = str;
        this.cachedViews = target;
    }

    // The received value is ignored; only the key and target are forwarded
    @Override
    public final void onReceiveValue(Object obj) {
        String str = this.key;
        ReviewFlowState target = this.cachedViews;
        ReviewFlowState.onResult(str, target);
    }
}
