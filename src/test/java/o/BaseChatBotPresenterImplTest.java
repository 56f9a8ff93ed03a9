/*
 * Exercises the WebViewClient that BaseChatBotPresenterImpl hands out, feeding it hand-built
 * requests, responses and errors without a real WebView. A recording chatbot view captures what
 * the presenter passes on. setUp builds the presenter with trampoline schedulers so any Rx work
 * runs inline. It attaches the view with initView before taking the client, so the client's
 * callbacks reach that view. The tests cover an outside link, HTTP and connection errors, and one
 * named trigger.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImplTest.Screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.RuntimeEnvironment;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chatbot web page's links and load errors as the chatbot presenter handles them. */
@RunWith(RobolectricTestRunner.class)
public class BaseChatBotPresenterImplTest {

    /**
     * Counts page starts and errors and keeps each published message; the client calls here pass
     * null where a WebView would go.
     */
    static final class RecordingChatBotView extends Screen implements ChatBotView {
        int errors;
        int started;
        final List<String> published = new ArrayList<>();

        @Override public String getTitle() { return "Chat"; }
        /**
         * The base address the view reports; the outside-link test uses a different host.
         */
        @Override public String getUrl() { return "https://chatbot-webapp.example/"; }
        @Override public boolean isBasePage() { return true; }
        @Override public WebView getWebView() { return null; }
        @Override public void onPageStarted() { started++; }
        @Override public void onReceivedError() { errors++; }
        @Override public void onPageFinished() { }
        @Override public void publish(String message) { published.add(message); }
    }

    /**
     * A main-frame GET request with a gesture and no headers, carrying only the address under
     * test.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * A response that carries only the status code under test, with no headers and a null body.
     */
    private static WebResourceResponse response(int status) {
        return new WebResourceResponse("text/html", "utf-8", status, "status", Collections.emptyMap(), null);
    }

    private Application application;
    private BaseChatBotPresenterImpl presenter;
    private RecordingChatBotView view;
    private WebViewClient client;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        // Every scheduler is trampoline, so work the presenter schedules completes before each
        // call returns.
        BaseSchedulerProvider schedulers = new BaseSchedulerProvider() {
            @Override public Scheduler ui() { return Schedulers.trampoline(); }
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler computation() { return Schedulers.trampoline(); }
        };
        presenter = new BaseChatBotPresenterImpl(application, schedulers);
        view = new RecordingChatBotView();
        presenter.initView(view);
        client = presenter.getWebViewClient();
    }

    @Test
    public void aLinkOutsideTheChatbotOpensInTheViewerAppNotInThePage() {
        // Returning true tells the WebView the client took over the load, and the address goes to
        // an ACTION_VIEW activity started on the application instead.
        boolean handled = client.shouldOverrideUrlLoading(null, request("https://www.example.org/fuel-prices"));

        assertTrue(handled);
        Intent opened = shadowOf(application).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://www.example.org/fuel-prices"), opened.getData());
    }

    @Test
    public void onlyAServerErrorReachesTheScreen() {
        client.onPageStarted(null, "https://chatbot-webapp.example/", null);
        // A 404 from the chatbot's API is not passed on, while a 500 raises one error; the page
        // start counts once.
        client.onReceivedHttpError(null, request("https://chatbot-webapp.example/api"), response(404));
        assertEquals(0, view.errors);

        client.onReceivedHttpError(null, request("https://chatbot-webapp.example/api"), response(500));
        assertEquals(1, view.errors);
        assertEquals(1, view.started);
    }

    @Test
    public void aPageThatCannotLoadWithoutAConnectionReachesTheScreen() {
        // ERROR_HOST_LOOKUP is the error a failed name lookup reports, the case of a page that
        // cannot load without a connection.
        client.onReceivedError(null, request("https://chatbot-webapp.example/"), new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        assertEquals(1, view.errors);
    }

    @Test
    public void aLastFuelFlowRequestBeforeAnyStationWasSavedPublishesNothing() {
        // The trigger is invoked with an empty payload, and with no station saved it publishes
        // nothing to the page.
        presenter.getTriggers().get("bpme.lastFuelFlowDetails.request").invoke("");
        assertTrue(view.published.isEmpty());
    }
}
