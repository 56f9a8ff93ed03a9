/*
 * Fragment that shows a page in a JavaScript-enabled WebView under a toolbar titled from its
 * arguments. Creating the view asks CookieManager to drop session cookies, passing the fragment
 * and WebView to an EventSource callback. It also installs a client that pops the back stack when
 * a page matching a success address starts loading. Cookie acceptance is turned on once the view
 * exists and off again on detach, and the screen view is reported to Analytics.
 */
package o;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bp.mobile.bpme.uk.R;

public class ExtensionApi extends androidx.fragment.app.Fragment {
    String url;
    private String title;

    /**
     * Create instances through this factory, because onCreate reads title and url from the
     * arguments and would throw if none were set.
     */
    public static ExtensionApi newInstance(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        ExtensionApi account = new ExtensionApi();
        account.setArguments(bundle);
        return account;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.title = getArguments().getString("title");
        this.url = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558820, viewGroup, false);
        // The shared ConfigurationReader is created on first use and reused afterwards.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.toolbar.setToolbar(this.title, R.drawable.ic_back, R.drawable.gradient_background);
        WebView webView = (WebView) view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // removeSessionCookies works asynchronously and reports completion through the given
        // callback.
        CookieManager.getInstance().removeSessionCookies(new EventSource(this, webView));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageStarted(WebView webView2, String str, Bitmap bitmap) {
                super.onPageStarted(webView2, str, bitmap);
                // Leaves the screen once the password change has finished
                if (str.contains("com.example.app://passwordchangesuccess") || str.contentEquals("https://id.account.example/expid_app")) {
                    // getActivity() returns null once the fragment is detached, so this line
                    // relies on the fragment still being attached when the page starts.
                    androidx.fragment.app.FragmentManager supportFragmentManager = ExtensionApi.this.getActivity().getSupportFragmentManager();
                    // Pops the top back-stack entry. This throws if the activity state is already
                    // saved.
                    supportFragmentManager.popBackStack();
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // setAcceptCookie is process-wide and affects every WebView in the app, not only this one;
        // onDetach reverses it.
        CookieManager.getInstance().setAcceptCookie(true);
        Analytics.setScreenName("change_password_screen");
        Analytics.sendScreenView(requireContext());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        CookieManager.getInstance().setAcceptCookie(false);
    }
}
