/*
 * Checks that ReviewPublishRunnable, run against a WebView, evaluates a script that hands the
 * pre-order page the account URI of the selected card. The card comes from
 * ConfigurationReader.instance.accountService, which is replaced here by a dynamic proxy. The URI
 * in the script can therefore only have come from that card.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The pre-order page's payment-default request is answered with the selected card's account URI. */
@RunWith(RobolectricTestRunner.class)
public class ReviewPublishRunnableTest {

    @Test
    public void answersWithSelectedCardUri() {
        PaymentInstrumentsDetails details = new PaymentInstrumentsDetails();
        details.setAccountUri("wallet/cards/42");
        PayloadResponse card = new PayloadResponse();
        card.setPaymentAccountData(details);
        // The shared reader is created only if no earlier test left one, so the account service
        // can be set on it.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // The proxy answers getSelectedCard with the prepared card and every other
        // ConversationService method with null.
        ConfigurationReader.instance.accountService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> method.getName().equals("getSelectedCard") ? card : null);

        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        new ReviewPublishRunnable(new WebViewState(), webView).run();

        // Robolectric's WebView shadow keeps the last evaluated script, so the whole call text,
        // quotes included, is compared.
        assertEquals("javascript: preorder.publish.responsePaymentDefault('wallet/cards/42');",
                Shadows.shadowOf(webView).getLastEvaluatedJavascript());
    }
}
