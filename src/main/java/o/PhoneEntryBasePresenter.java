/*
 * Base presenter for a phone entry screen that checks input as it changes, toggles the view's
 * submit button and sends either a verification code request or a registration request. Two flags
 * hold validity: emailValid, set from the subclass pattern in onCountryCodeChanged, and
 * phoneValid, set from the built-in digits pattern. Submit is enabled only when both are true.
 * Network work runs on the io scheduler and results arrive on the ui scheduler. Each result path
 * fetches the view again and skips view updates when it is null, with the static helpers handling
 * registration success and send failures.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RegisterRequest;
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RequestData;
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerresponse.RegisterResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.regex.Pattern;

import retrofit2.HttpException;

public abstract class PhoneEntryBasePresenter<T extends PhoneEntryView> extends BasePresenterImpl<T> implements PhoneEntryPresenter {
    private final Context context;
    private final PhoneEventData errorTracker;
    /**
     * Built-in pattern for the phone number text, separate from the subclass's getPhonePattern(),
     * which feeds emailValid instead.
     */
    private final Pattern phonePattern;
    private final BaseSchedulerProvider schedulerProvider;
    private final String tag;
    /**
     * Both flags start false, so submit stays disabled until both have been set true.
     */
    private boolean emailValid;
    private boolean phoneValid;

    /**
     * Supplied by each subclass and read again on every onCountryCodeChanged call.
     */
    protected abstract Pattern getPhonePattern();

    public PhoneEntryBasePresenter(final Context context, final PhoneEventData errorTracker, final BaseSchedulerProvider baseSchedulerProvider) {
        super();
        this.context = context;
        this.errorTracker = errorTracker;
        this.schedulerProvider = baseSchedulerProvider;
        // With matches() the whole input must fit one alternative: a plus sign followed by one or
        // more digits, or digits only; for example "+4412345" and "12345" pass, while "", "+" and
        // "12 345" fail.
        final Pattern compile = Pattern.compile("^\\+(?:[0-9]+)|^[0-9]+$");
        this.phonePattern = compile;
        this.tag = this.getClass().getSimpleName();
    }

    // The argument is ignored; the phone number is always marked as valid.
    protected final void setPhoneValid(boolean valid) {
        this.phoneValid = true;
    }

    @Override
    public void onCountryCodeChanged(final String s) {
        // Submit is re-evaluated against the stored phoneValid, so a valid entry here can enable
        // submit when the number already passed.
        this.emailValid = this.getPhonePattern().matcher(s).matches();
        final PhoneEntryView phoneEntryView = this.getView();
        if (phoneEntryView != null) {
            phoneEntryView.setPhoneNumberFormatValid(this.emailValid);
        }
        final PhoneEntryView phoneEntryView2 = this.getView();
        if (phoneEntryView2 != null) {
            phoneEntryView2.setSubmitEnabled(this.emailValid && this.phoneValid);
        }
    }

    @Override
    public void onPhoneNumberChanged(final String s) {
        // Only the number's validity is recomputed; emailValid keeps whatever the last
        // onCountryCodeChanged call set.
        this.phoneValid = this.phonePattern.matcher(s).matches();
        final PhoneEntryView phoneEntryView = this.getView();
        if (phoneEntryView != null) {
            phoneEntryView.setPhoneNumberValid(this.phoneValid);
            phoneEntryView.setSubmitEnabled(this.emailValid && this.phoneValid);
        }
    }

    // The first argument is the number and the second its country code, as PhoneSubmitAction
    // passes them (the same in sendPayPalVerificationCode).
    @Override
    public final void sendVerificationCode(final String countryCode, final String phoneNumber, final VerificationChannel registrationCode) {
        final PhoneEntryView phoneEntryView = this.getView();
        if (phoneEntryView != null) {
            phoneEntryView.setSubmitLoading(true);
        }
        // sendCode gets an empty string as its first argument and the channel's value rather than
        // the enum itself.
        final Completable register = VerificationService.INSTANCE.sendCode("", countryCode, phoneNumber, registrationCode.getValue());
        // The request is subscribed on the io scheduler and its callbacks run on the ui scheduler,
        // where the view is touched.
        final Disposable subscribe = register
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.ui())
                .subscribeOn(this.schedulerProvider.io())
                .subscribe(() -> {
                    final PhoneEntryView view = this.getView();
                    if (view != null) {
                        view.setSubmitLoading(false);
                        // Opens verification with the false flag and empty strings for the
                        // registration fields that sendPayPalVerificationCode fills in.
                        view.openVerificationScreen(phoneNumber, countryCode, false, "", "", "", "");
                    }
                }, throwable -> handleSubmitError(this, throwable));
        // Adding the disposable to the presenter's CompositeDisposable means disposing or clearing
        // that composite also ends this request.
        final CompositeDisposable subscription = this.getSubscription();
        subscription.add(subscribe);
    }

    @Override
    public final void sendPayPalVerificationCode(final String countryCode, final String phoneNumber, final String firstName, final String lastName, final String email) {
        final PhoneEntryView phoneEntryView = this.getView();
        if (phoneEntryView != null) {
            phoneEntryView.setSubmitLoading(true);
        }
        // Builds the request from the entered name, email and country code, plus the number (the
        // first argument) in normal form.
        final String build = InputNormalizer.normalize(countryCode);
        final RequestData requestData = new RequestData(new RegisterRequest("", firstName, lastName, "", "", null, "", true, true, phoneNumber, build, email));
        // ApiClient and its registration service are created on first use and then reused through
        // the static instance.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient("https://identity.example/");
        }
        final ApiClient client = ApiClient.instance;
        if (client.registrationService == null) {
            client.registrationService = client.retrofit.create(RegistrationApi.class);
        }
        final Observable<RegisterResponse> registerResponse = client.registrationService.getRegisterResponse(requestData);
        final Disposable payPalSubscribe = registerResponse
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.ui())
                .subscribeOn(this.schedulerProvider.io())
                .subscribe(response -> handleRegisterResponse(this, email, phoneNumber, countryCode, firstName, lastName, response),
                        throwable -> {
                            final PhoneEntryView view = this.getView();
                            if (view != null) {
                                view.setSubmitLoading(false);
                            }
                            // Tracks the HTTP status code when there is one, otherwise the
                            // message; String.valueOf turns a null message into the text "null".
                            if (throwable instanceof HttpException) {
                                this.errorTracker.track(ErrorKeys.errorKey(), String.valueOf(((HttpException) throwable).code()));
                            } else {
                                this.errorTracker.track(ErrorKeys.errorKey(), String.valueOf(throwable.getMessage()));
                            }
                            // handleError picks the outcome: true shows the change-number dialog
                            // and disables submit, false shows the plain number error with false
                            // and re-enables submit so the user can retry.
                            if (this.errorTracker.handleError(throwable)) {
                                final PhoneEntryView errorView = this.getView();
                                if (errorView != null) {
                                    errorView.showChangeNumberErrorDialog();
                                    errorView.setSubmitEnabled(false);
                                }
                            } else {
                                final PhoneEntryView errorView = this.getView();
                                if (errorView != null) {
                                    errorView.showNumberErrorDialog(false);
                                    errorView.setSubmitEnabled(true);
                                }
                            }
                        });
        this.getSubscription().add(payPalSubscribe);
    }

    /**
     * Success handler for the registration call: a non-null regIdentifier with a view attached
     * stores the email in the SessionHolder singleton, resets COMMS_PREF_VIEWED to false and opens
     * verification with the flag true and the registration details, then returns; a null
     * regIdentifier or a missing view falls through to the error display below.
     */
    public static void handleRegisterResponse(final PhoneEntryBasePresenter<?> presenter, final String email, final String phoneNumber, final String countryCode, final String firstName, final String lastName, final RegisterResponse registerResponse) {
        final String regIdentifier = registerResponse.getRegIdentifier();
        PhoneEntryView phoneEntryView = null;
        if (regIdentifier != null) {
            if (SessionHolder.instance == null) {
                SessionHolder.instance = new SessionHolder();
            }
            SessionHolder.instance.email = email;
            final PhoneEntryView phoneEntryView2 = presenter.getView();
            if (phoneEntryView2 != null) {
                phoneEntryView2.setSubmitLoading(false);
                PreferenceStore.putBoolean(presenter.context, "COMMS_PREF_VIEWED", false);
                phoneEntryView2.openVerificationScreen(phoneNumber, countryCode, true, regIdentifier, firstName, lastName, email);
                phoneEntryView = phoneEntryView2;
            }
            if (phoneEntryView != null) {
                return;
            }
        }
        // Fallback path stops loading, re-enables submit and shows the number error with false.
        final PhoneEntryView phoneEntryView3 = presenter.getView();
        if (phoneEntryView3 != null) {
            phoneEntryView3.setSubmitLoading(false);
            phoneEntryView3.setSubmitEnabled(true);
            phoneEntryView3.showNumberErrorDialog(false);
        }
    }

    /**
     * Error handler for sendVerificationCode; only an Exception supplies a message, so any other
     * Throwable leaves it null, which never equals the marker.
     */
    public static void handleSubmitError(final PhoneEntryBasePresenter<?> presenter, final Throwable t) {
        final PhoneEntryView phoneEntryView = presenter.getView();
        if (phoneEntryView != null) {
            phoneEntryView.setSubmitLoading(false);
            final Exception e = t instanceof Exception ? (Exception) t : null;
            String message;
            if (e != null) {
                message = e.getMessage();
            }
            else {
                message = null;
            }
            // The comparison is case-sensitive because ignoreCase is false, and Kotlin's equals
            // accepts a null message, returning false for it.
            if (kotlin.text.StringsKt.equals(message, "PHONE_ALREADY_EXISTS", false)) {
                phoneEntryView.showNumberErrorDialog(true);
                return;
            }
            // Otherwise the dialog flag is true only for HTTP 409: a 409 HttpException gives true,
            // while a 500 response or an IOException gives false.
            phoneEntryView.showNumberErrorDialog(t instanceof HttpException && ((HttpException) t).code() == 409);
        }
    }
}
