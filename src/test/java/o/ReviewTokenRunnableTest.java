/*
 * Checks that ReviewTokenRunnable passes the id_token of a successful retrofit response to the
 * pre-order page through a script evaluated on the WebView.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import retrofit2.Response;

/** The token response the app received is handed to the pre-order page as its JWT. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTokenRunnableTest {

    @Test
    public void publishesIdTokenOfResponse() {
        // Gson fills the body from JSON as a network reply would; the access token is present too,
        // so the assertion shows that only id_token is the one published.
        RatingDialogInteractionLauncher body = new Gson().fromJson(
                "{\"access_token\":\"at\",\"id_token\":\"header.payload.sig\",\"token_type\":\"Bearer\"}",
                RatingDialogInteractionLauncher.class);
        WebView webView = new WebView(RuntimeEnvironment.getApplication());

        new ReviewTokenRunnable(new WebViewState(), webView, Response.success(body)).run();

        assertEquals("javascript: preorder.publish.responseJwt('header.payload.sig');",
                Shadows.shadowOf(webView).getLastEvaluatedJavascript());
    }
}
