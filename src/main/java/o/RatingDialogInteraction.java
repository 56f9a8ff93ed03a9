/*
 * When run, evaluates a stored script in a stored WebView and hands the result to a
 * JavascriptResultCallback built from the stored state and callback id.
 */
package o;

import android.webkit.WebView;

public final class RatingDialogInteraction implements Runnable {
    private WebView webView;
    private String script;
    private WebViewState state;
    private String callbackId;

    @Override
    public final void run() {
        // Fields are read into locals once, then each of the four is passed to ParameterChecks
        // before use.
        WebView webView = this.webView;
        String script = this.script;
        WebViewState state = this.state;
        String callbackId = this.callbackId;

        ParameterChecks.checkNotNull(webView, "");
        ParameterChecks.checkNotNull((Object) script, "");
        ParameterChecks.checkNotNull(state, "");
        ParameterChecks.checkNotNull((Object) callbackId, "");

        try {
            webView.evaluateJavascript(script, new JavascriptResultCallback(state, callbackId));
        } catch (Exception e) {
            // An exception thrown by evaluateJavascript is caught here and run returns without
            // rethrowing it.
            e.getMessage();
            return;
        }
    }

    public RatingDialogInteraction(WebView webView, String script,
            WebViewState state, String callbackId) {
        super();
        this.webView = webView;
        this.script = script;
        this.state = state;
        this.callbackId = callbackId;
    }
}
