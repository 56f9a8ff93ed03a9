package o;

import android.webkit.ValueCallback;

/**
 * Every call forwards the same key and target set at construction, so one instance serves one key.
 */
public final class KeyedResultCallback implements ValueCallback {
    private ResultTarget cachedViews;
    private String key;

    public KeyedResultCallback(String str, ResultTarget target) {
        this.key = str;
        this.cachedViews = target;
    }

    // The received value is ignored; only the key and target are forwarded
    @Override
    public final void onReceiveValue(Object obj) {
        String str = this.key;
        ResultTarget target = this.cachedViews;
        ResultTarget.onResult(str, target);
    }
}
