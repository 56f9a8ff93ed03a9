/*
 * Drives VerifyCodePresenterImpl with Robolectric and records what it does through dynamic
 * proxies. Each repository or view call is logged: the first argument of every
 * UserIdentityRepository call goes into sent, and each VerifyCodeView call goes into shown as its
 * name plus its arguments. Trampoline schedulers run each Rx chain on the calling thread, so a
 * presenter call has finished, and every view call is logged, before the assertions run. The
 * static VerificationService.identityRepository and ApiClient.instance are set per test and
 * cleared in tearDown.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.bp.mobile.bpme.commonlibrary.api.model.VerifyOTPRequest;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.registrationlibrary.data.useridentity.UpdateEmailOrMobileNumberDataSealed;

import common.UserIdentityRepository;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The code-entry presenter: the code the user types goes to the identity provider with the
 * device id; a wrong code shows the error; resend asks for a new SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodePresenterTest {

    /**
     * Each entry is a view method name, followed by its arguments as Arrays.toString when there
     * are any, such as "setLoading[false, true]".
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * Holds only the first argument of each identity-repository call.
     */
    private final List<Object> sent = new ArrayList<>();

    @After
    public void tearDown() {
        // Both are static, so leaving the proxies in place would carry them into later tests.
        VerificationService.identityRepository = null;
        ApiClient.instance = null;
    }

    /**
     * Every method of the proxy returns the same answer, so the test must pass an Rx type that
     * matches the call being made, for example an Observable for verifyOtp or a Completable for a
     * resend.
     */
    private VerifyCodePresenterImpl presenterAnswering(Object answer) {
        VerificationService.identityRepository = (UserIdentityRepository) Proxy.newProxyInstance(
                UserIdentityRepository.class.getClassLoader(), new Class<?>[]{UserIdentityRepository.class},
                (proxy, method, args) -> {
                    sent.add(args[0]);
                    return answer;
                });
        // No RegistrationRepository is given on this path.
        return presenterWith(null);
    }

    private VerifyCodePresenterImpl presenterWith(RegistrationRepository repository) {
        // Trampoline for ui, io and computation keeps the whole chain on the test thread, so
        // results are seen at once.
        BaseSchedulerProvider now = new BaseSchedulerProvider() {
            @Override public Scheduler ui() { return Schedulers.trampoline(); }
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler computation() { return Schedulers.trampoline(); }
        };
        VerifyCodePresenterImpl presenter = new VerifyCodePresenterImpl(RuntimeEnvironment.getApplication(), repository, now);
        presenter.initView((VerifyCodeView) Proxy.newProxyInstance(VerifyCodeView.class.getClassLoader(),
                new Class<?>[]{VerifyCodeView.class}, (proxy, method, args) -> {
                    // A proxy gets a null args array for a method with no arguments, which gives a
                    // bare name such as "showSuccess".
                    shown.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                }));
        return presenter;
    }

    @Test
    public void rightCodeIsSentWithTheDeviceIdAndTheScreenMovesOn() {
        presenterAnswering(io.reactivex.Observable.just(Unit.INSTANCE)).verifyOtp("123456", false);

        // Builds the id from the same application, so the expected request equals the one the
        // presenter built.
        String deviceId = DeviceTracker.INSTANCE.deviceId(RuntimeEnvironment.getApplication());
        assertEquals(List.of(new VerifyOTPRequest("sms", "123456", deviceId)), sent);
        // The order matters: loading is turned off before the success screen is shown.
        assertEquals(List.of("setLoading[false, false]", "setEnabled[true]", "setResendEnabled[true]", "showSuccess"), shown);
    }

    @Test
    public void wrongCodeShowsTheError() {
        // The second argument is true here, yet INVALID_OTP still ends in the generic error.
        presenterAnswering(io.reactivex.Observable.error(new Exception("INVALID_OTP"))).verifyOtp("000000", true);

        assertEquals(List.of("setLoading[false, false]", "showGenericError", "setEnabled[true]"), shown);
    }

    @Test
    public void retryAnswerCountsAsSuccessOnlyWhenAsked() {
        // With true as the second argument, a RETRY_REQUEST error is shown as success.
        presenterAnswering(io.reactivex.Observable.error(new Exception("RETRY_REQUEST"))).verifyOtp("123456", true);
        assertEquals(List.of("setLoading[false, false]", "showSuccess", "setEnabled[true]"), shown);

        // shown is a shared field, so it is emptied between the two runs; sent is not checked
        // here.
        shown.clear();
        // The same RETRY_REQUEST error with false ends in the generic error instead.
        presenterAnswering(io.reactivex.Observable.error(new Exception("RETRY_REQUEST"))).verifyOtp("123456", false);
        assertEquals(List.of("setLoading[false, false]", "showGenericError", "setEnabled[true]"), shown);
    }

    @Test
    public void resendAsksForANewSms() {
        // A resend is a Completable call; completing at once leaves only the loading and enabled
        // updates.
        presenterAnswering(io.reactivex.Completable.complete()).sendVerificationCode("7700900123", "+44", "");

        assertEquals(List.of(new UpdateEmailOrMobileNumberDataSealed.UpdateMobileNumberRequestSalesforce(
                "7700900123", "+44", "sms")), sent);
        // The second setLoading flag is true here, unlike during code verification.
        assertEquals(List.of("setLoading[false, true]", "setEnabled[true]"), shown);
    }

    @Test
    public void failedDeviceRegistrationShowsTheError() {
        // This repository proxy answers null to every call.
        VerifyCodePresenterImpl presenter = presenterWith((RegistrationRepository) Proxy.newProxyInstance(
                RegistrationRepository.class.getClassLoader(), new Class<?>[]{RegistrationRepository.class},
                (proxy, method, args) -> null));
        ApiClient.instance = new ApiClient("https://id.example/");
        // The registration call fails at once, so the error path runs with no network involved.
        ApiClient.instance.registrationService = (RegistrationApi) Proxy.newProxyInstance(
                RegistrationApi.class.getClassLoader(), new Class<?>[]{RegistrationApi.class},
                (proxy, method, args) -> io.reactivex.Observable.error(new Exception("register failed")));

        presenter.registerDevice("ann@mail.example", "Ann", "", "", "");

        assertEquals(List.of("setLoading[false, true]", "showGenericError", "setEnabled[true]"), shown);
    }
}
