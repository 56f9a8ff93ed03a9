/*
 * Runs the requests behind a code-verification and registration screen: it registers a device,
 * sends an SMS code, checks a one-time code and then looks up the device, and checks a
 * passwordless code, then reports each outcome to the view. Every request is built as an RxJava
 * chain that subscribes on the provider's computation scheduler and observes on its io scheduler.
 * Each resulting disposable goes into the base presenter's CompositeDisposable. The instance
 * shares one piece of state across calls: registerDevice caches the registration identifier from
 * its response, and verifyPasswordlessCode then prefers that cached value over the one passed in.
 * For the cached value to take effect, registerDevice must complete first. View updates happen
 * only while getView() returns a view.
 */
package o;

import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.operators.completable.CompletableObserveOn;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.commonlibrary.api.model.VerifyOTPRequest;
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerresponse.RegisterResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import retrofit2.HttpException;

/**
 * Implements both presenter interfaces. The app.VerifyNumberPresenter methods below forward, one
 * by one, to this class's own request methods.
 */
public class VerifyCodePresenterImpl extends BasePresenterImpl<VerifyCodeView> implements VerifyCodePresenter, app.VerifyNumberPresenter {
    private final RegistrationRepository repository;
    private final BaseSchedulerProvider schedulerProvider;
    /**
     * Holds the registration identifier that the most recent verifyPasswordlessCode call actually
     * sent, whether cached or passed in.
     */
    private String token;
    private final String TAG;
    /**
     * Needed for the device id in verifyOtp, for saveContextValue in handleResponse, and for the
     * device lookup single.
     */
    private Context context;
    /**
     * Stays null until a registerDevice response carries a regIdentifier. Later responses without
     * one leave the old value in place, and nothing in this class clears it.
     */
    private String cachedRegIdentifier;

    public VerifyCodePresenterImpl(Context context, RegistrationRepository registrationRepository, BaseSchedulerProvider baseSchedulerProvider) {
        this.context = context;
        this.repository = registrationRepository;
        this.schedulerProvider = baseSchedulerProvider;
        this.TAG = "BaseVerifyCodePresenterImpl";
    }

    // The code screen's (VerifyNumberFragment) calls, one to one onto this presenter's own; its refresh (on
    // resume, on each code edit, on retry) re-enables the screen, whose updateVerificationState sets the buttons.
    @Override
    public final void refresh() {
        VerifyCodeView view = getView();
        if (view != null) {
            view.setEnabled(true);
        }
    }

    @Override
    public final void verifyCode(String code, boolean isResend) {
        // isResend becomes verifyOtp's z. It decides whether loading is ended on success and
        // whether a failed OTP call can still show success.
        verifyOtp(code, isResend);
    }

    @Override
    public final void verifyCodeWithDetails(String code, String phoneNumber, String regIdentifier, String confirmToken, String phoneNumberCountryCode, boolean isGenConsent, String referralCode) {
        verifyPasswordlessCode(code, phoneNumber, regIdentifier, confirmToken, phoneNumberCountryCode, isGenConsent, referralCode);
    }

    @Override
    public final void resendSmsCode(String phoneNumber, String phoneNumberCountryCode, String channel) {
        sendVerificationCode(phoneNumber, phoneNumberCountryCode, channel);
    }

    @Override
    public final void sendVerificationCode(String firstName, String lastName, String phoneNumberCountryCode, String phoneNumber, String email) {
        // This five-argument overload does not send a code. It registers the device, and a
        // successful response fills cachedRegIdentifier for a later passwordless verification.
        registerDevice(firstName, lastName, phoneNumberCountryCode, phoneNumber, email);
    }

    @Override
    public final void verifyPasswordlessCode(String str, String str2, String str3, String str4, String str5, boolean z, String str6) {
        // The cached identifier wins over the argument. For example, with cached "R1" and str3
        // "R2", both the request and the token use "R1". With nothing cached, "R2" is used.
        String str7 = this.cachedRegIdentifier;
        if (str7 == null) {
            str7 = str3;
        }
        this.token = str7;
        // ApiClient and its registration service are created lazily on first use, then reused by every later call
        // here and in registerDevice.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient("https://id.example/");
        }
        ApiClient apiProvider = ApiClient.instance;
        if (apiProvider.registrationService == null) {
            apiProvider.registrationService = apiProvider.retrofit.create(RegistrationApi.class);
        }
        RegistrationApi api = apiProvider.registrationService;
        // The request is built with str7 in str3's position. The other arguments keep their order,
        // and str6 is kept back for handleResponse.
        Observable<RegisterResponse> codeResponse = api.getPasswordlessRegistrationCodeResponse(this.repository.passwordlessRegistrationRequest(str, str2, str7, str4, str5, z));
        io.reactivex.Scheduler computation = this.schedulerProvider.computation();
        Objects.requireNonNull(computation, "scheduler is null");
        Observable<RegisterResponse> subscribedOn = RxHooks.onObservableAssembly(new SubscribeOnObservable<>(codeResponse, computation));
        io.reactivex.Scheduler io2 = this.schedulerProvider.io();
        // Observable.bufferSize() is checked to be positive before it is used as the observeOn
        // queue size.
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(io2, "scheduler is null");
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        // On each response, handleResponse runs first, so a redirect or error is shown before
        // loading ends and the screen is re-enabled.
        io.reactivex.disposables.Disposable subscribe = RxHooks.onObservableAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn<>(subscribedOn, io2, false, bufferSize)).subscribe(registerResponse -> {
            handleResponse(registerResponse, str6);
            VerifyCodeView view = getView();
            if (view != null) {
                view.setLoading(false, false);
                view.setEnabled(true);
            }
        }, th -> {
            // The cause is saved under the shared error key. An HTTP 401 is saved as "401". Any
            // other error is saved as its message, which is "null" when the message is null,
            // because String.valueOf(Object) is used.
            if (th instanceof HttpException) {
                RegistrationRepository repository = this.repository;
                String str8 = ErrorKeys.errorKey();
                repository.saveError(str8, String.valueOf(((HttpException) th).code()));
            } else {
                RegistrationRepository repository2 = this.repository;
                String str8 = ErrorKeys.errorKey();
                repository2.saveError(str8, String.valueOf(th.getMessage()));
            }
            // With both flags false, showResult always shows the generic error.
            showResult(false, false);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Adding the disposable to the presenter's composite ties the request's lifetime to the
        // base presenter's subscription handling.
        CompositeDisposable subscription = getSubscription();
        subscription.add(subscribe);
    }

    /**
     * The user id and the redirect are handled independently. A response with a user id but no
     * redirect still saves the id, then shows the generic error. A null str throws on str.length()
     * when a user id is present.
     */
    protected void handleResponse(RegisterResponse registerResponse, String str) {
        String userId = registerResponse.getUserId();
        if (userId != null) {
            // The id is stored under the "RegisterSalesforce" key, and also passed to saveUserId
            // after the session has been cleared.
            this.repository.saveValue("RegisterSalesforce", userId);
            this.repository.clearSession();
            this.repository.saveUserId(userId);
            if (str.length() > 0) {
                this.repository.saveContextValue(this.context, str);
            }
        }
        String redirect = registerResponse.getRedirect();
        // A null redirect and an empty redirect are treated alike: both show the generic error and
        // never call openRedirect.
        if (redirect == null || redirect.length() == 0) {
            VerifyCodeView view = getView();
            if (view != null) {
                view.showGenericError();
                return;
            }
            return;
        }
        VerifyCodeView view2 = getView();
        if (view2 != null) {
            view2.openRedirect(registerResponse.getRedirect());
        }
    }

    /**
     * Gives subclasses, which may override handleResponse, access to the final repository field.
     */
    protected final RegistrationRepository getRepository() {
        return this.repository;
    }

    @Override
    public final void registerDevice(String str, String str2, String str3, String str4, String str5) {
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient("https://id.example/");
        }
        ApiClient apiProvider = ApiClient.instance;
        if (apiProvider.registrationService == null) {
            apiProvider.registrationService = apiProvider.retrofit.create(RegistrationApi.class);
        }
        Observable<RegisterResponse> registerResponse = apiProvider.registrationService.getRegisterResponse(this.repository.registerRequest(str, str2, str3, str4, str5));
        io.reactivex.Scheduler computation = this.schedulerProvider.computation();
        Objects.requireNonNull(computation, "scheduler is null");
        Observable<RegisterResponse> subscribedOn = RxHooks.onObservableAssembly(new SubscribeOnObservable<>(registerResponse, computation));
        io.reactivex.Scheduler io2 = this.schedulerProvider.io();
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(io2, "scheduler is null");
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        // Compared with verifyPasswordlessCode, this chain adds unsubscribeOn, so disposal runs on
        // the computation scheduler.
        Observable<RegisterResponse> observedOn = RxHooks.onObservableAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn<>(subscribedOn, io2, false, bufferSize));
        io.reactivex.Scheduler computation2 = this.schedulerProvider.computation();
        Objects.requireNonNull(computation2, "scheduler is null");
        io.reactivex.disposables.Disposable subscribe = RxHooks.onObservableAssembly(new io.reactivex.internal.operators.observable.ObservableUnsubscribeOn<>(observedOn, computation2)).subscribe(response -> {
            // A missing regIdentifier shows the generic error but still ends loading with the
            // second flag true. Any previously cached identifier is kept.
            String regIdentifier = response.getRegIdentifier();
            if (regIdentifier != null) {
                this.cachedRegIdentifier = regIdentifier;
            } else {
                VerifyCodeView view = getView();
                if (view != null) {
                    view.showGenericError();
                }
            }
            VerifyCodeView view = getView();
            if (view != null) {
                view.setLoading(false, true);
                view.setEnabled(true);
            }
        }, new RequestErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        CompositeDisposable subscription = getSubscription();
        subscription.add(subscribe);
    }

    @Override
    public final void onContinue() {
        // Whether the repository's session is currently valid decides between the next screen and
        // an error. No request is made here.
        if (this.repository.isSessionValid()) {
            VerifyCodeView view = getView();
            if (view != null) {
                view.showNextScreen();
                return;
            }
            return;
        }
        VerifyCodeView view2 = getView();
        if (view2 != null) {
            view2.showError();
        }
    }

    @Override
    public final void sendVerificationCode(String str, String str2, String str3) {
        // The first argument is always the empty string and the channel is always the SMS value.
        // str and str2 fill the second and third positions, and str3 is not passed on.
        Completable sendCode = VerificationService.INSTANCE.sendCode("", str, str2, VerificationChannel.SMS.getValue());
        io.reactivex.Scheduler computation = this.schedulerProvider.computation();
        Objects.requireNonNull(computation, "scheduler is null");
        Completable subscribeOn = RxHooks.onCompletableAssembly(new SubscribeOnCompletable(sendCode, computation));
        io.reactivex.Scheduler io2 = this.schedulerProvider.io();
        Objects.requireNonNull(io2, "scheduler is null");
        Completable observeOn = RxHooks.onCompletableAssembly(new CompletableObserveOn(subscribeOn, io2));
        io.reactivex.Scheduler computation2 = this.schedulerProvider.computation();
        Objects.requireNonNull(computation2, "scheduler is null");
        // Completion ends loading with the second flag true and re-enables the view. Errors go to
        // onSendCodeError, which shows the generic failure.
        io.reactivex.disposables.Disposable subscribe = RxHooks.onCompletableAssembly(new io.reactivex.internal.operators.completable.CompletableDisposeOn(observeOn, computation2)).subscribe(() -> {
            VerifyCodeView view = getView();
            if (view != null) {
                view.setLoading(false, true);
                view.setEnabled(true);
            }
        }, th -> onSendCodeError(this));
        CompositeDisposable subscription = getSubscription();
        subscription.add(subscribe);
    }

    @Override
    public final void verifyOtp(String str, boolean z) {
        // set once the OTP request itself fails, before the device lookup runs
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        VerificationService service = VerificationService.INSTANCE;
        String type = VerificationChannel.SMS.getValue();
        // deviceId is the app's stored device id, made on first use.
        String deviceId = DeviceTracker.INSTANCE.deviceId(this.context);
        // The request carries the SMS channel value, the entered code, and the stored device id.
        Observable verifyOtp = VerificationService.verifyOtp(new VerifyOTPRequest(type, str, deviceId));
        // Because doOnError sits before flatMap, only errors from the OTP call set the flag.
        // Errors from the device lookup bypass it.
        io.reactivex.functions.Consumer<Throwable> failureFlag = th -> markOtpFailed(atomicBoolean);
        io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        // Each emission of the OTP call starts one device lookup. With unbounded concurrency,
        // lookups from several emissions could run at once.
        Observable flatMapped = verifyOtp.doOnError(failureFlag)
                .flatMap(unit -> deviceSingleAsObservable(this, (Unit) unit), false, Integer.MAX_VALUE, Observable.bufferSize());
        io.reactivex.Scheduler computation = this.schedulerProvider.computation();
        Objects.requireNonNull(computation, "scheduler is null");
        Observable subscribedOn = RxHooks.onObservableAssembly(new SubscribeOnObservable(flatMapped, computation));
        io.reactivex.Scheduler io2 = this.schedulerProvider.io();
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(io2, "scheduler is null");
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        Observable observedOn = RxHooks.onObservableAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn(subscribedOn, io2, false, bufferSize));
        io.reactivex.Scheduler computation2 = this.schedulerProvider.computation();
        Objects.requireNonNull(computation2, "scheduler is null");
        // onOtpVerified runs once for each item the device lookup emits, so one success can be
        // shown more than once.
        io.reactivex.disposables.Disposable subscribe = RxHooks.onObservableAssembly(new io.reactivex.internal.operators.observable.ObservableUnsubscribeOn(observedOn, computation2)).subscribe(unit -> onOtpVerified(z, this), th -> {
            // With the flag set, the OTP call failed, and showResult reports success only when
            // kotlin.text.StringsKt.equals matches the message to "RETRY_REQUEST" and z is true. With the flag
            // clear, the device lookup failed, so only resend is disabled and loading is left as
            // it was.
            if (atomicBoolean.get()) {
                // The match is case-sensitive. For example, "RETRY_REQUEST" with z true shows
                // success, while "retry_request", or a non-Exception throwable (which gives a null
                // message), shows the generic error.
                showResult(kotlin.text.StringsKt.equals(th instanceof Exception ? ((Exception) th).getMessage() : null, "RETRY_REQUEST", false), z);
                return;
            }
            String str2 = this.TAG;
            VerifyCodeView view = getView();
            if (view != null) {
                view.setResendEnabled(false);
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        CompositeDisposable subscription = getSubscription();
        subscription.add(subscribe);
    }

    /**
     * Success is shown only when z and z2 are both true. In every case loading ends with the
     * second flag false and the view is re-enabled.
     */
    private final void showResult(boolean z, boolean z2) {
        VerifyCodeView view = getView();
        if (view != null) {
            view.setLoading(false, false);
            if (z && z2) {
                view.showSuccess();
            } else {
                view.showGenericError();
            }
            view.setEnabled(true);
        }
    }

    /**
     * Unlike showResult, this ends loading with the second flag true and never shows success.
     */
    private final void showFailure() {
        VerifyCodeView view = getView();
        if (view != null) {
            view.setLoading(false, true);
            view.showGenericError();
            view.setEnabled(true);
        }
    }

    /**
     * Static entry point that reaches the private showFailure.
     */
    public static void onRegisterError(VerifyCodePresenterImpl verifyCodePresenterImpl) {
        verifyCodePresenterImpl.showFailure();
    }

    // Turns the device single into an observable, using its fused form when it offers one
    public static ObservableSource deviceSingleAsObservable(VerifyCodePresenterImpl verifyCodePresenterImpl, Unit unit) {
        // The single is obtained from VerificationService using the presenter's stored context.
        Single single = VerificationService.INSTANCE.getSingle(verifyCodePresenterImpl.context);
        return (ObservableSource) (single instanceof io.reactivex.internal.fuseable.FuseToObservable
                ? ((io.reactivex.internal.fuseable.FuseToObservable) single).fuseToObservable()
                : RxHooks.onObservableAssembly(new io.reactivex.internal.operators.single.SingleToObservable(single)));
    }

    /**
     * Used by sendVerificationCode's error consumer.
     */
    public static void onSendCodeError(VerifyCodePresenterImpl verifyCodePresenterImpl) {
        verifyCodePresenterImpl.showFailure();
    }

    /**
     * Setting the flag marks the failure as coming from the OTP call, which selects the showResult
     * branch in verifyOtp's error handler.
     */
    public static void markOtpFailed(AtomicBoolean atomicBoolean) {
        atomicBoolean.set(true);
    }

    /**
     * When z is false, loading is ended here; when z is true it is left unchanged. Resend is
     * re-enabled in both cases, and the screen moves on as after a shown success.
     */
    public static void onOtpVerified(boolean z, VerifyCodePresenterImpl verifyCodePresenterImpl) {
        if (!z) {
            VerifyCodeView view = verifyCodePresenterImpl.getView();
            if (view != null) {
                view.setLoading(false, false);
                view.setEnabled(true);
            }
        }
        // This block runs whatever z is, after the optional loading reset, so resend is re-enabled
        // and success is shown on every call.
        VerifyCodeView view = verifyCodePresenterImpl.getView();
        if (view != null) {
            view.setResendEnabled(true);
            view.showSuccess();
        }
    }
}
