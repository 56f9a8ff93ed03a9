/*
 * WebView ValueCallback that ignores the value it receives and loads api.url into the WebView,
 * reading the url when the callback fires.
 */
package o;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class EventSource implements ValueCallback {
    private ExtensionApi api;
    private WebView view;

    @Override
    public final void onReceiveValue(Object value) {
        this.view.loadUrl(this.api.url);
    }

    public EventSource(ExtensionApi extensionApi, WebView webView) {
        this.api = extensionApi;
        this.view = webView;
    }
}
