/*
 * Opens the chatbot screen through the registered feature router, takes the JavaScript bridge the
 * WebView exposes as bpmeMessageHandler, posts a device-info request into it and reads the last
 * script the WebView evaluated. The main looper is idled after opening and again after posting, so
 * queued fragment transactions and any reply posted to the main thread run before the view is
 * looked up or the script is read.
 */
package o;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavascriptInterface;
import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The assistant page asks for the device info; the app answers with its own version (versionInfo, as BPApplication registers it). */
@RunWith(RobolectricTestRunner.class)
public class ChatbotDeviceInfoTest {

    @Test
    public void theAssistantPageGetsTheAppVersion() {
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        // The More menu's chatbot row, as the feature router BPApplication registers opens it.
        ConfigurationReader.instance.featureRouter.openChatbot();
        // Runs the fragment transaction queued by openChatbot, so the screen's view exists before
        // findViewById.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = activity.getCurrentFragment().requireView().findViewById(R.id.web_view);

        JavascriptInterface page = (JavascriptInterface) shadowOf(webView).getJavascriptInterface("bpmeMessageHandler");
        page.postMessage("{\"action\":\"bpme.deviceInfo.request\",\"payload\":{}}");
        // Lets a reply posted to the main thread reach evaluateJavascript before it is read back.
        shadowOf(Looper.getMainLooper()).idle();

        String published = shadowOf(webView).getLastEvaluatedJavascript();
        // The script itself is the assertion message, so a failure shows the whole reply.
        assertTrue(published, published.startsWith("bpme.publish.deviceInfo("));
        assertTrue(published, published.contains("\"App Version\":\"5.41.16\""));
    }

    @Test
    public void theAssistantPageGetsTheAppVersionWhenItSendsNoPayload() {
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        ConfigurationReader.instance.featureRouter.openChatbot();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = activity.getCurrentFragment().requireView().findViewById(R.id.web_view);

        JavascriptInterface page = (JavascriptInterface) shadowOf(webView).getJavascriptInterface("bpmeMessageHandler");
        // The same request with the payload key left out; the test checks that a reply still comes
        // without it.
        page.postMessage("{\"action\":\"bpme.deviceInfo.request\"}");
        shadowOf(Looper.getMainLooper()).idle();

        String published = shadowOf(webView).getLastEvaluatedJavascript();
        // The null check turns a missing reply into a plain assertion failure instead of a
        // NullPointerException.
        assertTrue(published, published != null && published.startsWith("bpme.publish.deviceInfo("));
    }
}
