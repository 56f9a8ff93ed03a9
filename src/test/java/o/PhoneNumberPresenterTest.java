/*
 * Runs the phone-number presenter against two recording proxies: an identity repository that keeps
 * the first argument of each call and answers with a chosen Completable, and a view that logs
 * every call it receives. All three schedulers are trampolines, so the whole send, including its
 * success or error handling, finishes inside sendVerificationCode and the assertions can follow
 * straight after it. The repository reaches the presenter through the static
 * VerificationService.identityRepository, which tearDown clears so no later test sees this stub.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.registrationlibrary.data.useridentity.UpdateEmailOrMobileNumberDataSealed;

import common.UserIdentityRepository;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone-number screen's presenter: the number the user sends goes to the identity
 * provider as a mobile-number update, and the screen moves on to the code screen or shows why not.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberPresenterTest {

    /**
     * Each view call as its method name followed by Arrays.toString of its arguments, for example
     * setSubmitLoading[true]; a call with no arguments adds only the bare name.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * First argument of each repository call, compared by equals against the expected request
     * object.
     */
    private final List<Object> sent = new ArrayList<>();

    @After
    public void tearDown() {
        VerificationService.identityRepository = null;
    }

    /**
     * The repository proxy returns the same answer for whatever method is called, so the test does
     * not depend on which repository method the presenter picks.
     */
    private PhoneNumberPresenter presenterAnswering(Completable answer) {
        VerificationService.identityRepository = (UserIdentityRepository) Proxy.newProxyInstance(
                UserIdentityRepository.class.getClassLoader(), new Class<?>[]{UserIdentityRepository.class},
                (proxy, method, args) -> {
                    sent.add(args[0]);
                    return answer;
                });
        // Trampoline runs each task on the calling thread as soon as it is scheduled, so any
        // subscribeOn or observeOn hop completes before the call returns.
        BaseSchedulerProvider now = new BaseSchedulerProvider() {
            @Override public Scheduler ui() { return Schedulers.trampoline(); }
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler computation() { return Schedulers.trampoline(); }
        };
        PhoneNumberPresenter presenter = new PhoneNumberPresenter(RuntimeEnvironment.getApplication(),
                new PhoneEventData(RuntimeEnvironment.getApplication()), now);
        // The view proxy returns null for every method, which works only while the view's methods
        // are void or return objects; a primitive return type would throw on unboxing.
        presenter.initView((PhoneEntryView) Proxy.newProxyInstance(PhoneEntryView.class.getClassLoader(),
                new Class<?>[]{PhoneEntryView.class}, (proxy, method, args) -> {
                    shown.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                }));
        return presenter;
    }

    @Test
    public void sentNumberIsUpdatedBySmsAndTheCodeScreenOpens() {
        PhoneNumberPresenter presenter = presenterAnswering(Completable.complete());

        // The country code and the channel are passed separately; the expected request carries the
        // channel as the lowercase string sms.
        presenter.sendVerificationCode("7700900123", "+44", VerificationChannel.SMS);

        assertEquals(List.of(new UpdateEmailOrMobileNumberDataSealed.UpdateMobileNumberRequestSalesforce(
                "7700900123", "+44", "sms")), sent);
        // The code screen opens with the country code, the number, false and four more arguments
        // that print as empty.
        assertEquals(List.of("setSubmitLoading[true]", "setSubmitLoading[false]",
                "openVerificationScreen[+44, 7700900123, false, , , , ]"), shown);
    }

    @Test
    public void numberTakenByAnotherAccountGetsItsOwnErrorOtherFailuresTheGeneralOne() {
        // Only the error differs between the two runs: an Exception whose message is
        // PHONE_ALREADY_EXISTS is expected to give showNumberErrorDialog(true), and an IOException
        // gives false.
        presenterAnswering(Completable.error(new Exception("PHONE_ALREADY_EXISTS")))
                .sendVerificationCode("7700900123", "+44", VerificationChannel.SMS);
        assertEquals(List.of("setSubmitLoading[true]", "setSubmitLoading[false]", "showNumberErrorDialog[true]"), shown);

        // The second presenter logs into the same list, so it is emptied first; sent is left to
        // grow.
        shown.clear();
        presenterAnswering(Completable.error(new IOException("timeout")))
                .sendVerificationCode("7700900123", "+44", VerificationChannel.SMS);
        assertEquals(List.of("setSubmitLoading[true]", "setSubmitLoading[false]", "showNumberErrorDialog[false]"), shown);
    }
}
