/*
 * Drives the site details presenter against a stub dialog manager and a proxy view that records
 * the name of each view method called, then compares the recorded names. Every test goes through
 * show, which puts the stub on the shared ConfigurationReader singleton and builds the data source
 * and presenter with a scheduler provider that runs on the calling thread. It then calls initView
 * and show in that order. tearDown removes the stub, so each test starts without a dialog manager.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Site details: the presenter opens the screen while the dialog manager reports it enabled,
 * and otherwise asks once more, opening the alternative screen when that answer is yes.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteDetailsPresenterImplTest {
    /**
     * Names of view methods in call order, filled by the proxy built in show; each test expects at
     * most one entry.
     */
    private final List<String> calls = new ArrayList<>();

    @After
    public void tearDown() {
        // ConfigurationReader.instance is static and outlives a test, so a manager left here would
        // leak into the test that runs without one.
        ConfigurationReader.instance.dialogManager = null;
    }

    @Test
    public void enabledStateOpensTheScreen() {
        show(Observable.just(true), Single.just(false));
        assertEquals(Collections.singletonList("openScreen"), calls);
    }

    @Test
    public void disabledStateAsksOnceMoreAndOpensTheAlternativeWhenEnabled() {
        show(Observable.just(false), Single.just(true));
        assertEquals(Collections.singletonList("openAlternativeScreen"), calls);
    }

    @Test
    public void withoutADialogManagerNothingIsShown() {
        // A null observed stream leaves dialogManager unset, so the presenter runs with no manager
        // at all.
        show(null, null);
        assertEquals(Collections.emptyList(), calls);
    }

    private void show(Observable<Boolean> observed, Single<Boolean> answer) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The reader is created only when absent, so one set up earlier in the same run is reused.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        if (observed != null) {
            ConfigurationReader.instance.dialogManager = new DialogManager() {
                @Override public Single<Boolean> sendVerification(Context context, String email, String userId) { return null; }
                // isEnabled supplies the second answer, the one the presenter asks for after the
                // observed state was false.
                @Override public Single<Boolean> isEnabled(Context context) { return answer; }
                @Override public Observable<Boolean> observeEnabled(Context context) { return observed; }
            };
        }
        // A dynamic proxy answers every SiteDetailsView method by recording its name and returning
        // null.
        SiteDetailsView view = (SiteDetailsView) Proxy.newProxyInstance(SiteDetailsView.class.getClassLoader(),
                new Class<?>[]{SiteDetailsView.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        // Data source and presenter share the Immediate provider, so their Rx chains finish before
        // show returns and calls can be checked at once.
        SiteDetailsPresenterImpl presenter = new SiteDetailsPresenterImpl(activity, new SiteDetailsDataSource(activity, new Immediate()), new Immediate());
        presenter.initView(view);
        presenter.show(activity, activity.getSupportFragmentManager());
    }

    /**
     * trampoline queues work on the current thread, so subscribeOn and observeOn with these
     * schedulers cause no thread change.
     */
    private static final class Immediate implements BaseSchedulerProvider {
        @Override public Scheduler ui() { return Schedulers.trampoline(); }
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler computation() { return Schedulers.trampoline(); }
    }
}
