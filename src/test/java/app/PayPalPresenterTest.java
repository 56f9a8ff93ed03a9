/*
 * Runs the PayPal presenter against a view that records its callbacks and a fake Braintree
 * repository, with every scheduler set to trampoline so each Rx chain finishes inside the call
 * that starts it. Each test stores the repository's token Single before calling initView and
 * loadToken. It then compares the ordered view calls and the nonces handed to the repository.
 */
package app;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImplTest.Screen;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.mbasslibrary.model.GenerateBraintreeTokenResponse;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.braintreepayments.api.PayPalAccountNonce;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Adding PayPal starts by loading a Braintree client token for the PayPal approval; a failed
 * request stops the loading and shows the error; the approved nonce goes to the repository.
 */
public class PayPalPresenterTest {

    /**
     * Records each view callback as a short string, so one list comparison checks both which
     * callbacks ran and their order.
     */
    static class RecordingView extends Screen implements PayPalView {
        final List<String> calls = new ArrayList<>();

        @Override public void showLoading(boolean show) { calls.add("loading " + show); }
        @Override public void showClientToken(String token) { calls.add("token " + token); }
        @Override public void showError() { calls.add("error"); }
    }

    /**
     * generateBraintreeToken returns whatever Single the test stored in token, which is null until
     * set, so loadToken must follow that assignment; handleNonce only records the nonce and
     * ignores the context.
     */
    static class FakeRepository implements BraintreeRepository {
        Single<Result> token;
        final List<PayPalAccountNonce> nonces = new ArrayList<>();

        @Override public Single<Result> generateBraintreeToken() { return token; }
        @Override public void handleNonce(Context context, PayPalAccountNonce nonce) { nonces.add(nonce); }
    }

    /**
     * subscribeOn and observeOn both land on the calling thread, so all view calls are made before
     * loadToken returns; otherwise the assertions would race the chain.
     */
    static final BaseSchedulerProvider SAME_THREAD = new BaseSchedulerProvider() {
        @Override public Scheduler ui() { return Schedulers.trampoline(); }
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler computation() { return Schedulers.trampoline(); }
    };

    private final RecordingView view = new RecordingView();
    private final FakeRepository repository = new FakeRepository();
    /**
     * The null context is harmless here because FakeRepository.handleNonce never reads it.
     */
    private final PayPalPresenter presenter = new PayPalPresenter(null, repository, SAME_THREAD);

    @Test
    public void loadedTokenIsHandedToTheViewAndTheNonceToTheRepository() {
        repository.token = Single.just(new Payload.GenerateBraintreeToken(
                new GenerateBraintreeTokenResponse("client-token-1", "Bearer")));
        presenter.initView(view);

        presenter.loadToken();
        PayPalAccountNonce nonce = new PayPalAccountNonce("nonce-1", "payer@mail.example", "", null);
        presenter.onNonce(nonce);

        // On success no "loading false" is recorded: loading is only switched on before the token
        // reaches the view.
        assertEquals(List.of("loading true", "token client-token-1"), view.calls);
        assertEquals(List.of(nonce), repository.nonces);
    }

    @Test
    public void failedTokenRequestStopsLoadingAndShowsTheError() {
        repository.token = Single.error(new IOException("offline"));
        presenter.initView(view);

        presenter.loadToken();

        // Loading is switched off before the error is shown, and the list comparison pins that
        // order.
        assertEquals(List.of("loading true", "loading false", "error"), view.calls);
    }
}
