package o;

/**
 * Opens the page the pre-order web app asks to show ("preorder.webview.show.request") in the
 * app's web view screen.
 */
public final class $r8$lambda$2YiWA337joS4Er5wXWLKuBzYpQE implements Runnable {
    private final PreorderFragment.PreorderJsBridge bridge;
    private final String url;

    public $r8$lambda$2YiWA337joS4Er5wXWLKuBzYpQE(PreorderFragment.PreorderJsBridge bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public void run() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // No title comes with the request; the screen is added on top of the pre-order screen.
        ConfigurationReader.instance.navigator.navigate(WebViewFragment.newInstance(null, url), true, false, TransitionType.NONE);
    }
}
