/*
 * Receives a callback value and casts it to String, so any non-String value throws
 * ClassCastException.
 */
package o;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    private CallbackOwner owner;

    public StringValueCallback(CallbackOwner owner) {
        this.owner = owner;
    }

    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
    }
}
