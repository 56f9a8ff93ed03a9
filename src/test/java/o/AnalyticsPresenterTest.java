package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J50: the delete-account request through PaymentRequests to the stand-in gateway. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsPresenterTest {
    private String accountUrl;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        accountUrl = baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/users/me";
        Context context = RuntimeEnvironment.getApplication();
        ConfigurationReader.instance = new ConfigurationReader();
        ConfigurationReader.instance.provider = new WeakReference<>(context);
        SharedStubServer.signIn();
    }

    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
        ConfigurationReader.instance = null;
    }

    @Test
    public void deletionAnsweredWithoutABodyReachesTheGatewayButCountsAsFailed() throws IOException {
        assertEquals(200, SharedStubServer.send(accountUrl, "PUT", "{\"salesforceId\":\"005A1\"}"));
        BaseSchedulerProvider schedulers = new BaseSchedulerProvider() {
            @Override public Scheduler ui() { return Schedulers.trampoline(); }
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler computation() { return Schedulers.trampoline(); }
        };
        IdentityView view = new IdentityView() {
            @Override public void setProgressVisible(boolean visible) { calls.add("progress " + visible); }
            @Override public void showMessage(String message) { calls.add("message " + message); }
            @Override public void showDeleteFailed() { calls.add("failed"); }
            @Override public void showBpmeBrand(boolean isBpme) { }
            @Override public void showProgress() { }
            @Override public void showProgressWithBackground() { }
            @Override public void showProgressOnTop() { }
            @Override public void showProgressOnTopWithBackground() { }
            @Override public void hideProgress() { }
            @Override public void hideKeyboard() { }
        };
        AccountDeletionTracker tracker = new AccountDeletionTracker() {
            @Override public void trackDeletion(Context context) { calls.add("tracked"); }
            @Override public int count() { return 1; }
        };

        new AnalyticsPresenter(view, schedulers, tracker).deleteAccount(RuntimeEnvironment.getApplication());

        // The DELETE removed the account the gateway held; its 204 carries no DeleteAccountResponse.
        assertEquals(404, SharedStubServer.send(accountUrl, "GET", null));
        assertEquals(List.of("failed", "progress false"), calls);
    }
}
