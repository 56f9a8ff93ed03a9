/*
 * Runs phone verification as a chain of Rx Single calls. requestCode asks the verify service to
 * send a code. submitNumber sends the entered code back, and a passing check leads to fetchUser,
 * whose result goes to TokenConsumer or VerifyPhoneErrorConsumer. Each request is built the same
 * way: it runs on the io scheduler, is observed on the Android main thread, and is added to the
 * presenter's CompositeDisposable. onNumberEntered sets expectedLength, which onTextChanged then
 * compares against, and onNoNetwork takes a separate token-and-login path that ends in
 * dismissLoading on error. SurveyModel, ConfigurationReader and VerificationSession are shared
 * singletons created on first use.
 */
package o;

import io.reactivex.Scheduler;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.registrationlibrary.registerservice.verifyphonerequest.PhoneNumberData;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

import retrofit2.HttpException;

/**
 * Presenter for the phone verification screen: it requests a code, checks it, then gets a user
 * token. The view is held weakly, so every callback reads it again and may find it cleared.
 */
// Guess (by signature): VerifyPhonePresenter joined to PhonePresenter (onScreenShown, onTextChanged, onNumberEntered, submitNumber, onNoNetwork).
public abstract class VerifyPhonePresenterImpl extends BasePresenterImpl<HttpJsonRequestBody> implements PhonePresenter {

    private final HttpClientListener listener;
    private final String tag;
    /**
     * Callers read this with get() every time. Some paths skip work when it returns null, and
     * others pass the result to NullChecks.checkNotNull.
     */
    private final WeakReference<HttpJsonRequestBody> viewRef;
    private final BaseSchedulerProvider schedulerProvider;

    /**
     * Package-private so VerifyPhoneErrorConsumer can read it. fetchUser also passes it to
     * requestUserToken.
     */
    final Context context;

    /**
     * HTTP 409 Conflict. When the send-code call fails with this status, requestCode shows a
     * simple dialog instead of the generic error.
     */
    private final int conflictCode;
    /**
     * Number of trailing characters kept from the entered phone. It applies both to the request
     * body and to the number cached after a correct code.
     */
    private final int phoneLength;
    /**
     * Expected input length when the number starts with 0; minLength applies otherwise, as chosen
     * in onNumberEntered.
     */
    private final int maxLength;
    private final int minLength;

    /**
     * Stays 0 until onNumberEntered runs, so before that only empty input enables verify.
     */
    private int expectedLength;

    /**
     * All four arguments go through NullChecks.checkParameter before any field is set.
     */
    public VerifyPhonePresenterImpl(Context context, HttpJsonRequestBody view, HttpClientListener listener, BaseSchedulerProvider schedulerProvider) {
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(view, "");
        NullChecks.checkParameter(listener, "");
        NullChecks.checkParameter(schedulerProvider, "");
        this.context = context;
        this.listener = listener;
        this.schedulerProvider = schedulerProvider;
        this.viewRef = new WeakReference<>(view);
        this.tag = "VerifyPhonePresenterImpl";
        this.conflictCode = 409;
        this.phoneLength = 9;
        this.maxLength = 10;
        this.minLength = 9;
    }

    /**
     * Static accessors let TokenConsumer, VerifyPhoneErrorConsumer and LoginCallback reach private state.
     */
    public static final int getConflictCode(VerifyPhonePresenterImpl presenter) {
        return presenter.conflictCode;
    }

    public static final String tag(VerifyPhonePresenterImpl presenter) {
        return presenter.tag;
    }

    public static final void requestDismissLoading() {
        dismissLoading();
    }

    public static final WeakReference<HttpJsonRequestBody> viewRef(VerifyPhonePresenterImpl presenter) {
        return presenter.viewRef;
    }

    @Override
    public void onScreenShown() {
        // The listener resolves the text with the context stored at construction, not one passed
        // per call.
        String str = listener.getText(context);
        HttpJsonRequestBody httpJsonRequestBody = viewRef.get();
        NullChecks.checkNotNull(httpJsonRequestBody);
        httpJsonRequestBody.setPhoneNumber(str);
    }

    @Override
    public void requestCode(final String phoneNumber, final String countryCode) {
        NullChecks.checkParameter((Object) phoneNumber, "");
        NullChecks.checkParameter((Object) countryCode, "");
        // Loading is shown only if the view still exists, but the request is sent either way.
        HttpJsonRequestBody httpJsonRequestBody = viewRef.get();
        if (httpJsonRequestBody != null) {
            httpJsonRequestBody.setLoading(true);
        }

        CompositeDisposable subscription = getSubscription();
        // Lazily created singleton. The base URL given here takes effect only on the call that
        // creates the instance, and the Retrofit service below is likewise created once and then
        // reused.
        if (SurveyModel.instance == null) {
            SurveyModel.instance = new SurveyModel("https://id.provider.example/");
        }
        SurveyModel surveyModel = SurveyModel.instance;
        if (surveyModel.service == null) {
            surveyModel.service = surveyModel.retrofit.create(VerifyPhoneService.class);
        }
        // No code exists yet at this step, so buildRequest receives null for it.
        Single request = surveyModel.service.sendCode(buildRequest(phoneNumber, countryCode, null));

        // The network call runs on the io scheduler and its result arrives on the Android main
        // thread, so the consumers below can update the view.
        Scheduler subscribeScheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Single result = RxHooks.onSingleAssembly(new SubscribeOnSingle(request, subscribeScheduler));
        Scheduler observeScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        // Adding the subscription to the presenter's CompositeDisposable means that disposing the
        // composite also cancels a request still in flight.
        subscription.add(RxHooks.onSingleAssembly(new ObserveOnSingle(result, observeScheduler))
                .subscribe(new TaggedConsumer("") {
                    @Override
                    public void accept(Object value) {
                        VerifyResponse response = (VerifyResponse) value;
                        NullChecks.checkParameter(response, "");
                        super.accept(response);
                        Object tag = VerifyPhonePresenterImpl.this.tag;
                        Object message = response.getMessage();
                        // Loading is switched off before the branch, so both the code-screen path
                        // and the invalid-number path end with the spinner hidden.
                        HttpJsonRequestBody httpJsonRequestBody = viewRef.get();
                        if (httpJsonRequestBody != null) {
                            httpJsonRequestBody.setLoading(false);
                        }
                        // A reply with isSuccess false is not an error. It goes to
                        // showInvalidNumberError, not to the error consumer.
                        if (response.isSuccess()) {
                            HttpJsonRequestBody httpJsonRequestBody2 = viewRef.get();
                            NullChecks.checkNotNull(httpJsonRequestBody2);
                            httpJsonRequestBody2.showVerificationCodeScreen();
                        } else {
                            HttpJsonRequestBody httpJsonRequestBody4 = viewRef.get();
                            NullChecks.checkNotNull(httpJsonRequestBody4);
                            httpJsonRequestBody4.showInvalidNumberError();
                        }
                    }

                }, new TaggedConsumer("") {
                    @Override
                    public void accept(Object value) {
                        Throwable error = (Throwable) value;
                        NullChecks.checkParameter(error, "");
                        super.accept(error);
                        Object str = VerifyPhonePresenterImpl.this.tag;
                        Object str3 = error.getMessage();
                        // Only a retrofit HttpException with status 409 gets the simple dialog.
                        // Example: a 500 response or any non-HTTP throwable falls to the generic
                        // error dialog.
                        if (error instanceof HttpException && ((HttpException) error).code() == conflictCode) {
                            HttpJsonRequestBody httpJsonRequestBody3 = viewRef.get();
                            NullChecks.checkNotNull(httpJsonRequestBody3);
                            httpJsonRequestBody3.showSimpleDialog(2131887679, 2131887677);
                        } else {
                            HttpJsonRequestBody httpJsonRequestBody5 = viewRef.get();
                            NullChecks.checkNotNull(httpJsonRequestBody5);
                            HttpJsonRequestBody httpJsonRequestBody6 = httpJsonRequestBody5;
                            Context context = VerifyPhonePresenterImpl.this.context;
                            Context context1 = VerifyPhonePresenterImpl.this.context;
                            httpJsonRequestBody6.showErrorDialog("Error", "Sorry, something went wrong. Please try again.");
                        }
                        // Runs after either dialog, so the error path ends with loading hidden
                        // whichever dialog was shown.
                        HttpJsonRequestBody httpJsonRequestBody7 = viewRef.get();
                        NullChecks.checkNotNull(httpJsonRequestBody7);
                        httpJsonRequestBody7.setLoading(false);
                    }

                }));
    }

    @Override
    public void submitNumber(final String phoneNumber, final String countryCode, final String code) {
        NullChecks.checkParameter((Object) phoneNumber, "");
        NullChecks.checkParameter((Object) countryCode, "");
        NullChecks.checkParameter((Object) code, "");
        // Unlike requestCode, this path does not skip a missing view: the view goes through
        // NullChecks.checkNotNull before loading is shown.
        HttpJsonRequestBody httpJsonRequestBody = viewRef.get();
        NullChecks.checkNotNull(httpJsonRequestBody);
        httpJsonRequestBody.setLoading(true);

        CompositeDisposable subscription = getSubscription();
        if (SurveyModel.instance == null) {
            SurveyModel.instance = new SurveyModel("https://id.provider.example/");
        }
        SurveyModel surveyModel = SurveyModel.instance;
        if (surveyModel.service == null) {
            surveyModel.service = surveyModel.retrofit.create(VerifyPhoneService.class);
        }
        // Same request body as requestCode but with the user's code filled in, sent to the
        // check-code call.
        Single single = surveyModel.service.checkCode(buildRequest(phoneNumber, countryCode, code));
        Scheduler subscribeScheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Single result = RxHooks.onSingleAssembly(new SubscribeOnSingle(single, subscribeScheduler));
        Scheduler observeScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        subscription.add(RxHooks.onSingleAssembly(new ObserveOnSingle(result, observeScheduler))
                .subscribe(new TaggedConsumer("") {
                    @Override
                    public void accept(Object value) {
                        VerifyResponse response = (VerifyResponse) value;
                        NullChecks.checkParameter(response, "");
                        super.accept(response);
                        // Trims to the same trailing phoneLength characters that buildRequest
                        // sent, so the cached number matches the one that was verified.
                        String str = formatPhone(VerifyPhonePresenterImpl.this, phoneNumber);
                        // When the check passes, isSuccess also stores the trimmed number in
                        // VerificationSession.
                        if (isSuccess(response, str)) {
                            // Loading stays on here, and fetchUser's handlers take over the
                            // screen; VerifyPhoneErrorConsumer is the one that turns loading off
                            // on error.
                            fetchUser(VerifyPhonePresenterImpl.this);
                        } else {
                            // A wrong code arrives as a normal response with isSuccess false. Both
                            // view steps check for null, so nothing is shown if the view is gone.
                            HttpJsonRequestBody httpJsonRequestBody3 = viewRef.get();
                            if (httpJsonRequestBody3 != null) {
                                Context context = VerifyPhonePresenterImpl.this.context;
                                Context context1 = VerifyPhonePresenterImpl.this.context;
                                httpJsonRequestBody3.showErrorDialog("Incorrect verification code", "The verification code entered is incorrect. Please enter the correct code or re-send a verification code.");
                            }
                            HttpJsonRequestBody httpJsonRequestBody4 = viewRef.get();
                            if (httpJsonRequestBody4 != null) {
                                httpJsonRequestBody4.setLoading(false);
                            }
                        }
                    }

                }, new TaggedConsumer("") {
                    @Override
                    public void accept(Object value) {
                        // For a thrown error this handler only switches loading off and shows no
                        // dialog, unlike requestCode's error handler.
                        Throwable error = (Throwable) value;
                        NullChecks.checkParameter(error, "");
                        super.accept(error);
                        Object str = VerifyPhonePresenterImpl.this.tag;
                        Object str2 = error.getMessage();
                        HttpJsonRequestBody httpJsonRequestBody2 = viewRef.get();
                        NullChecks.checkNotNull(httpJsonRequestBody2);
                        httpJsonRequestBody2.setLoading(false);
                    }

                }));
    }

    /**
     * Builds the body shared by sendCode and checkCode. Example: "0123456789" with phoneLength 9
     * becomes "123456789". A shorter input such as "12345" is kept whole, because takeLast returns
     * the entire string when it has fewer characters.
     */
    private VerifyRequest buildRequest(String phoneNumber, String countryCode, String code) {
        VerifyRequest request = new VerifyRequest();
        PhoneNumberData phoneNumberData = new PhoneNumberData();
        phoneNumberData.setCountryCode(countryCode);
        phoneNumberData.setPhoneNumber(kotlin.text.StringsKt.takeLast(phoneNumber, phoneLength));
        // Null when called from requestCode; the user's entered code when called from
        // submitNumber.
        phoneNumberData.setCode(code);
        phoneNumberData.setSid("YOUR_SID");
        request.setReqData(phoneNumberData);
        return request;
    }

    /**
     * Applies the same trimming as buildRequest and is called from submitNumber's success
     * consumer. Example: "0123456789" gives "123456789".
     */
    public static final String formatPhone(VerifyPhonePresenterImpl presenter, String phoneNumber) {
        return kotlin.text.StringsKt.takeLast(phoneNumber, presenter.phoneLength);
    }

    /**
     * Returns response.isSuccess(). On success a non-null, non-empty phone is also cached in the
     * VerificationSession singleton. A null or empty phone still returns true but caches nothing.
     */
    public static boolean isSuccess(VerifyResponse response, String phone) {
        NullChecks.checkParameter(response, "");
        if (response.isSuccess()) {
            if (phone != null && !phone.contentEquals("")) {
                // VerificationSession is created on first use, and each later success overwrites
                // its stored phoneNumber.
                if (VerificationSession.instance == null) {
                    VerificationSession.instance = new VerificationSession();
                }
                VerificationSession.instance.phoneNumber = phone;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onTextChanged(String input) {
        NullChecks.checkParameter((Object) input, "");
        // If the view is gone, the input is ignored. Example with expectedLength 9: "123456789"
        // enables continue and clears the error, and typing a tenth digit disables it again.
        HttpJsonRequestBody view = viewRef.get();
        if (view != null) {
            // Only an exact match counts: 9 digits when 10 are expected keep verify disabled.
            // clearError fires on every change that lands on the length, not just once.
            if (input.length() == expectedLength) {
                view.enableContinue();
                view.clearError();
            } else {
                view.disableContinue();
            }
        }
    }

    @Override
    public void onNumberEntered(String input) {
        // Only the first character matters. Example: "0123" sets 10, "123" sets 9, and empty input
        // sets 9 because it does not start with 0.
        NullChecks.checkParameter((Object) input, "");
        NullChecks.checkParameter((Object) input, "");
        // A leading 0 makes the number one digit longer
        if (kotlin.text.StringsKt.startsWith(input, "0", false)) {
            expectedLength = maxLength;
        } else {
            expectedLength = minLength;
        }
        // Passes the new length to the view so the field's limit matches the check in
        // onTextChanged.
        HttpJsonRequestBody httpJsonRequestBody = viewRef.get();
        if (httpJsonRequestBody != null) {
            httpJsonRequestBody.setMaxLength(expectedLength);
        }
    }

    /**
     * Runs after a correct code. TokenConsumer reports success, and VerifyPhoneErrorConsumer shows the error
     * and hides loading.
     */
    public static final void fetchUser(VerifyPhonePresenterImpl presenter) {
        // Takes the presenter explicitly and is called from submitNumber's success consumer once
        // the code check has passed.
        CompositeDisposable subscription = presenter.getSubscription();
        // Lazily created singleton that holds loginManager and the host activity reference read
        // elsewhere in this class.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        LoginManager loginManager = ConfigurationReader.instance.loginManager;
        // Uses the presenter's stored context, not one from a caller.
        Single tokenRequest = loginManager.requestUserToken(presenter.context);
        Scheduler subscribeScheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Single result = RxHooks.onSingleAssembly(new SubscribeOnSingle(tokenRequest, subscribeScheduler));
        Scheduler observeScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        Objects.requireNonNull(observeScheduler, "scheduler is null");

        // Same io-then-main-thread pipeline as requestCode, and tracked in the same
        // CompositeDisposable.
        subscription.add(RxHooks.onSingleAssembly(new ObserveOnSingle(result, observeScheduler))
                .subscribe(new TokenConsumer(presenter), new VerifyPhoneErrorConsumer(presenter)));
    }

    /**
     * Requests a token using the given context and, on success, logs in through loginManager. A
     * failed token request goes to dismissLoading.
     */
    @Override
    public void onNoNetwork(final Context context) {
        NullChecks.checkParameter(context, "");
        CompositeDisposable subscription = getSubscription();
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        LoginManager loginManager = ConfigurationReader.instance.loginManager;
        // Calls requestToken rather than the requestUserToken used by fetchUser, and passes the
        // context argument rather than the presenter's.
        Single tokenRequest = loginManager.requestToken(context);
        Scheduler subscribeScheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Single result = RxHooks.onSingleAssembly(new SubscribeOnSingle(tokenRequest, subscribeScheduler));
        Scheduler observeScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        subscription.add(RxHooks.onSingleAssembly(new ObserveOnSingle(result, observeScheduler))
                .subscribe(token -> {
                    NullChecks.checkParameter(this, "");
                    NullChecks.checkParameter(context, "");
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    // The singleton check is repeated before each read; once the first one runs,
                    // the later ones find the instance already set.
                    LoginManager loginManager2 = ConfigurationReader.instance.loginManager;
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    Reference hostReference = ConfigurationReader.instance.hostReference;
                    // The host is null when there is no reference or its target has been cleared,
                    // and login then receives null as its Context. LoginCallback receives this
                    // method's context parameter, not the presenter's field.
                    loginManager2.login((Context) (hostReference != null ? (BaseActivity) hostReference.get() : null), false, new LoginCallback(this, context, (BPmeAccessToken) token), false);
                }, e -> {
                    NullChecks.checkParameter(this, "");
                    Object str = this.tag;
                    // A failed token request skips login entirely and goes straight to hiding
                    // progress and returning to the main page.
                    dismissLoading();
                }));
    }

    /**
     * Uses no presenter state, only the ConfigurationReader singleton, so it can be static and is
     * reachable through requestDismissLoading.
     */
    private static void dismissLoading() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Reference hostReference = ConfigurationReader.instance.hostReference;
        // The host activity must also be a LandingHost, or this cast throws ClassCastException. A
        // missing reference or cleared target gives null instead.
        LandingHost fragmentChangedHandler = (LandingHost) (hostReference != null ? (BaseActivity) hostReference.get() : null);
        if (fragmentChangedHandler != null) {
            fragmentChangedHandler.hideProgress();
        }
        // Same condition as above, so with no host neither is progress hidden nor the main page
        // shown.
        if (fragmentChangedHandler != null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            // The main page comes from loginManager and is checked with NullChecks.checkValue
            // before being passed to showFragment.
            Fragment mainPageFragment = ConfigurationReader.instance.loginManager.getMainFragment();
            NullChecks.checkValue(mainPageFragment, "");
            fragmentChangedHandler.showFragment(mainPageFragment, false, false);
        }
    }

}
