/*
 * Shows a WebView that loads an HTML page bundled in the app's assets and passes it the card data
 * from a Secure3DData argument as a query string. onCreate reads that data and the
 * isWithAdditionalData flag, onAttach takes the host as a LandingHost, and onCreateView uses both
 * to set up the toolbar, build the query and load the page. onResume and onDestroyView set and
 * clear a window flag and report the screen as shown or hidden to a shared ConfigurationReader.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.bp.mobile.bpme.uk.R;
import com.bp.mobile.bpme.walletlibrary.model.Secure3DData;

public class Secure3DFragment extends Fragment {
    private Object jsInterface;
    private LandingHost listener;
    private Secure3DData secureData;
    private WebView webView;
    /**
     * Set in onCreate and read in onCreateView, both as query text ("true" or "false") and to
     * decide whether the contact fields are appended.
     */
    private Boolean withAdditionalData;

    @Override
    public void onCreate(Bundle bundle) {
        boolean z;
        super.onCreate(bundle);
        // A missing bundle or key gives false here, but the next line reads getArguments()
        // directly, so the fragment needs an arguments bundle carrying secure3DData.
        if (getArguments() == null || !getArguments().getBoolean("isWithAdditionalData")) {
            z = false;
        } else {
            z = true;
        }
        this.withAdditionalData = Boolean.valueOf(z);
        this.secureData = (Secure3DData) getArguments().getParcelable("secure3DData");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement LandingHost or this cast throws a ClassCastException;
        // onCreateView uses it for the toolbar.
        this.listener = (LandingHost) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag added here is cleared in onDestroyView, in step with the shown and hidden
        // reports to the secure screen tracker.
        getActivity().getWindow().addFlags(8192);
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.secureScreenTracker.onSecureScreenShown();
    }

    @Override
    @JavascriptInterface
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.web_view, viewGroup, false);
        this.listener.setupToolbar(getString(R.string.credit_card), R.drawable.ic_back, R.drawable.gradient_background, new Secure3DBackClickListener(this), 0);
        this.webView = (WebView) inflate.findViewById(R.id.web_view);
        // Query string passed to the local Cardinal setup page
        StringBuilder sb = new StringBuilder("?");
        // Token, correlation id, card number, month and year are appended as they stand without
        // encodeParam, unlike the additional fields below.
        sb.append("cardinalToken=");
        sb.append(this.secureData.cardinalToken);
        sb.append("&mCorrelationId=");
        sb.append(this.secureData.correlationId);
        sb.append("&mCardNumber=");
        // Whitespace is stripped so the number reaches the page as digits only, and the prefix
        // "20" before the year turns a two-digit yy into 20yy.
        sb.append(this.secureData.cardNumber.replaceAll("\\s+", ""));
        sb.append("&mExpirationYear=20");
        sb.append(this.secureData.expirationYear);
        sb.append("&mExpirationMonth=");
        sb.append(this.secureData.expirationMonth);
        sb.append("&mCurrencyCode=GBP");
        sb.append("&isWithAdditionalData=");
        sb.append(this.withAdditionalData);
        // Contact fields are appended only when the flag is set, each passed through encodeParam;
        // String.valueOf turns a null field into the text "null".
        if (this.withAdditionalData.booleanValue()) {
            sb.append("&FirstName=");
            sb.append(encodeParam(this.secureData.firstName));
            sb.append("&LastName=");
            sb.append(encodeParam(this.secureData.lastName));
            sb.append("&Address=");
            sb.append(encodeParam(this.secureData.address));
            sb.append("&City=");
            sb.append(encodeParam(this.secureData.city));
            sb.append("&PostalCode=");
            sb.append(encodeParam(this.secureData.postalCode));
            sb.append("&Phone=");
            sb.append(encodeParam(this.secureData.phone));
            sb.append("&CountryCode=");
            sb.append(encodeParam(this.secureData.countryCode));
            sb.append("&Email=");
            sb.append(encodeParam(this.secureData.email));
        }
        String sb2 = sb.toString();
        this.webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = this.webView.getSettings();
        // JavaScript is enabled so the page can run its script; the wide viewport together with
        // overview mode fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        this.webView.loadUrl("file:///android_asset/setup_cardinal_prod.html" + sb2);
        this.webView.setWebViewClient(new WebViewClient() {
        });
        this.webView.addJavascriptInterface(this.jsInterface, "android");
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Undoes the flag set in onResume and reports the screen hidden before the view is torn
        // down.
        getActivity().getWindow().clearFlags(8192);
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.secureScreenTracker.onSecureScreenHidden();
        super.onDestroyView();
    }

    /**
     * Encodes the value's text as UTF-8 form data, then replaces the + that URLEncoder uses for
     * spaces with %20, so "a b" becomes "a%20b". A literal + was already encoded as %2B and stays
     * intact. The catch returns an empty string.
     */
    private static String encodeParam(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
