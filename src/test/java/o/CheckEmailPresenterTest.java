/*
 * Builds the check-email presenter (EventDataKeysEventHub) over a proxied UserRepository that
 * emits one given user and answers true to readFlag, with every scheduler set to trampoline so
 * start() and refresh() finish before they return. The view is a proxy that logs each call into
 * calls, so each test compares the exact sequence of view calls.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** What the check-email presenter tells its screen once it has read the account. */
@RunWith(RobolectricTestRunner.class)
public class CheckEmailPresenterTest {

    /**
     * Each entry is the method name followed by Arrays.toString of its arguments, such as
     * write[true, +44, 7700 900123]; a call with no arguments is the bare name.
     */
    private final List<String> calls = new ArrayList<>();

    @After
    public void tearDown() {
        ConfigurationReader.instance = null;
    }

    private EventDataKeysEventHub presenterFor(BPmeUserInfo user) {
        // A fresh reader per presenter; tearDown nulls it again.
        ConfigurationReader.instance = new ConfigurationReader();
        // Methods other than observeCurrentUserInfo and readFlag return null.
        ConfigurationReader.instance.userRepository = (UserRepository) Proxy.newProxyInstance(
                UserRepository.class.getClassLoader(), new Class<?>[]{UserRepository.class},
                (proxy, method, args) -> method.getName().equals("observeCurrentUserInfo") ? Observable.just(user)
                        : method.getName().equals("readFlag") ? Boolean.TRUE : null);
        BaseSchedulerProvider now = new BaseSchedulerProvider() {
            @Override public Scheduler ui() { return Schedulers.trampoline(); }
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler computation() { return Schedulers.trampoline(); }
        };
        EventDataKeysEventHub presenter = new EventDataKeysEventHub(RuntimeEnvironment.getApplication(),
                new EventDataKeysConfiguration(RuntimeEnvironment.getApplication()), now);
        presenter.initView((CheckEmailView) Proxy.newProxyInstance(CheckEmailView.class.getClassLoader(),
                new Class<?>[]{CheckEmailView.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                }));
        return presenter;
    }

    @Test
    public void verifiedUserGoesOnWithTheSplitNumber() {
        BPmeUserInfo user = new BPmeUserInfo();
        user.setEmailVerified(true);
        user.setMobileNumber("+44 7700 900123");
        EventDataKeysEventHub presenter = presenterFor(user);

        presenter.start();
        // Only start's call is checked here: "+44 7700 900123" reaches the view after the verified
        // flag, split into the country code "+44" and the rest "7700 900123".
        assertEquals(List.of("write[true, +44, 7700 900123]"), calls);

        presenter.refresh();
        assertTrue(presenter.shouldShowDialog());
    }

    @Test
    public void unverifiedUserOnlyStopsTheProgress() {
        EventDataKeysEventHub presenter = presenterFor(new BPmeUserInfo());

        presenter.start();
        presenter.refresh();

        // For a user with no flags set, start and refresh together make a single view call,
        // hideProgress, and nothing is written.
        assertEquals(List.of("hideProgress"), calls);
        assertFalse(presenter.shouldShowDialog());
    }
}
