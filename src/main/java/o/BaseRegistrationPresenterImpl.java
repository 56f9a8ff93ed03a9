/*
 * Runs a registration form: each validate method checks one input, stores a boolean flag, tells
 * any attached view, then calls refresh, which enables submit only when all seven flags and the
 * repository's isDataValid hold. The flags written by validatePrefix and validateReferralCode
 * start true, so those fields need not be validated first. Submitting passes the phone number to
 * the repository's verifyPhone, whose callbacks run the static submitRegistration: it sends the
 * request on the io scheduler, handles the reply on the ui scheduler and updates view and
 * repository. The view may be detached at any step, so each call on it is null-checked.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerresponse.RegisterResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

import retrofit2.HttpException;

/**
 * Keeps one validity flag per form field. Submit is enabled only when every flag is true and the
 * repository also reports its data valid.
 * Guess: the members carry RegistrationPresenter's/RegistrationView's names by what each checks
 * (a not-blank name, the email, the subclass's digits pattern for the phone, the prefix, the
 * referral code), not by the field names; submit's arguments come in the fragment's order.
 */
public abstract class BaseRegistrationPresenterImpl<T extends RegistrationView> extends BasePresenterImpl<T> implements RegistrationPresenter {
    private final RegistrationRepository repository;
    private final BaseSchedulerProvider schedulerProvider;
    private boolean firstNameValid;
    private boolean emailValid;
    /**
     * Starts true so submit is not blocked before validatePrefix runs; the other form flags start
     * false.
     */
    private boolean phoneValid = true;
    /**
     * Starts true for the same reason; validateReferralCode replaces it.
     */
    private boolean confirmPasswordValid = true;
    private boolean marketingConsent;
    private String lastErrorMessage = "";
    private String lastSubmitted = "";
    private boolean usernameValid;
    private boolean passwordValid;
    private boolean termsAccepted;
    private final Context context;
    private final String tag = "BaseRegistrationPresenterImpl";
    private final Pattern phonePattern;
    private final MessageProvider messageProvider;
    private final int minLength = 8;

    public BaseRegistrationPresenterImpl(Context context, RegistrationRepository registrationRepository, BaseSchedulerProvider baseSchedulerProvider, MessageProvider messageProvider) {
        super();
        this.context = context;
        this.repository = registrationRepository;
        this.schedulerProvider = baseSchedulerProvider;
        this.messageProvider = messageProvider;
        // matches() needs the whole input to fit: a plus sign followed by digits, or digits only,
        // so "+44" and "44" pass while "" and "+" fail.
        this.phonePattern = Pattern.compile("^\\+(?:[0-9]+)|^[0-9]+$");
    }

    /**
     * With remember-me on, copies the repository's saved first-name value into the view's referral
     * code field; a null or empty value, or no view, leaves it untouched.
     */
    @Override
    public final void setUp() {
        if (this.repository.isRememberMe()) {
            String savedFirstName = this.repository.getSavedFirstName();
            if (savedFirstName != null && savedFirstName.length() > 0) {
                RegistrationView registrationView = (RegistrationView) getView();
                if (registrationView != null) {
                    registrationView.setReferralCode(savedFirstName);
                }
            }
        }
    }

    /**
     * Empty or whitespace-only input such as "  " is invalid without asking the repository;
     * anything else is judged by isValid, and the result lands in usernameValid.
     */
    @Override
    public final void validateFirstName(String value) {
        boolean notBlank = true;
        if (value.length() <= 0 || StringsKt.isBlank(value)) {
            notBlank = false;
        }
        this.usernameValid = notBlank ? getRepository().isValid(value) : false;
        RegistrationView registrationView = (RegistrationView) getView();
        if (registrationView != null) {
            registrationView.setFirstNameValid(this.usernameValid);
        }
        refresh();
    }

    /**
     * Same rule as validateFirstName, but the result lands in passwordValid and goes to
     * setLastNameValid.
     */
    @Override
    public final void validateLastName(String value) {
        boolean notBlank = true;
        if (value.length() <= 0 || StringsKt.isBlank(value)) {
            notBlank = false;
        }
        this.passwordValid = notBlank ? getRepository().isValid(value) : false;
        RegistrationView registrationView = (RegistrationView) getView();
        if (registrationView != null) {
            registrationView.setLastNameValid(this.passwordValid);
        }
        refresh();
    }

    /**
     * Empty input is invalid without calling EmailValidationKt.valid; the result lands in
     * firstNameValid.
     */
    @Override
    public final void validateEmail(String value) {
        boolean valid = false;
        if (value.length() > 0) {
            valid = EmailValidationKt.valid(value);
        }
        this.firstNameValid = valid;
        RegistrationView registrationView = (RegistrationView) getView();
        if (registrationView != null) {
            registrationView.setEmailValid(this.firstNameValid);
        }
        refresh();
    }

    /**
     * Uses the subclass's getEmailPattern with matches(), so the whole string must fit; with no
     * empty check, whether "" passes depends on that pattern. The result lands in emailValid.
     */
    @Override
    public final void validatePhoneNumber(String value) {
        this.emailValid = getEmailPattern().matcher(value).matches();
        RegistrationView registrationView = (RegistrationView) getView();
        if (registrationView != null) {
            registrationView.setPhoneValid(this.emailValid);
        }
        refresh();
    }

    @Override
    public final void validatePrefix(String value) {
        // Checks against the digits pattern built in the constructor; the result lands in
        // phoneValid.
        this.phoneValid = this.phonePattern.matcher(value).matches();
        RegistrationView registrationView = (RegistrationView) getView();
        if (registrationView != null) {
            registrationView.setPrefixValid(this.phoneValid);
        }
        refresh();
    }

    @Override
    public final void validateReferralCode(String value) {
        // Validity is decided entirely by the repository's isPasswordMatching; the result lands in
        // confirmPasswordValid.
        this.confirmPasswordValid = getRepository().isPasswordMatching(value);
        RegistrationView registrationView = (RegistrationView) getView();
        if (registrationView != null) {
            registrationView.setReferralValid(this.confirmPasswordValid);
        }
        refresh();
    }

    /**
     * Records the checkbox without telling the view; refresh then updates the submit button.
     */
    @Override
    public final void setTermsAccepted(boolean accepted) {
        this.termsAccepted = accepted;
        refresh();
    }

    /**
     * Not final, unlike the other form methods, so a subclass may override it using the protected
     * flag getters below.
     */
    @Override
    public void refresh() {
        boolean enabled = false;
        // Since && short-circuits, the repository's isDataValid is queried only when all seven
        // flags are already true.
        if (this.usernameValid && this.passwordValid && this.firstNameValid && this.termsAccepted && this.confirmPasswordValid && this.emailValid && this.phoneValid && getRepository().isDataValid()) {
            enabled = true;
        }
        RegistrationView registrationView = (RegistrationView) getView();
        if (registrationView != null) {
            registrationView.setSubmitEnabled(enabled);
        }
    }

    /**
     * Puts the view into its loading state before any network work; parameters arrive as first
     * name, last name, phone, country code, password, email.
     */
    @Override
    public final void submitRegistration(final String firstName, final String lastName, final String phoneNumber, final String countryCode, final String password, final String email) {
        RegistrationView registrationView = (RegistrationView) getView();
        if (registrationView != null) {
            registrationView.dismissKeyboard();
            registrationView.setButtonLoading(true);
            registrationView.setPersonHighlighted(false);
        }
        final BaseRegistrationPresenterImpl<T> presenter = this;
        // Both callbacks run the same submission, so the request is sent whichever one verifyPhone
        // invokes; each remaps the arguments into the static method's order.
        this.repository.verifyPhone(phoneNumber, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                BaseRegistrationPresenterImpl.submitRegistration(presenter, firstName, lastName, email, password, phoneNumber, countryCode);
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                BaseRegistrationPresenterImpl.submitRegistration(presenter, firstName, lastName, email, password, phoneNumber, countryCode);
                return Unit.INSTANCE;
            }
        });
    }

    // Sends the registration request and reports the outcome to the view.
    public static final void submitRegistration(BaseRegistrationPresenterImpl table, String firstName, String lastName, String email, String password, String phoneNumber, String countryCode) {
        // The request's disposable joins this composite, so disposing it cancels an in-flight
        // registration.
        CompositeDisposable subscription = table.getSubscription();
        // The client and its Retrofit service are created lazily on first use and reused
        // afterwards.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient("https://identity.example/");
        }
        ApiClient client = ApiClient.instance;
        if (client.registrationService == null) {
            client.registrationService = client.retrofit.create(RegistrationApi.class);
        }
        // The repository builds the request body; only the password passes through
        // FieldEncoder.encode first.
        Observable<RegisterResponse> registerResponse = client.registrationService.getRegisterResponse(table.repository.registerRequest(firstName,
                lastName, email, FieldEncoder.encode(password), phoneNumber));
        // Chain built by hand: subscribe on io, deliver on ui, dispose on io, each scheduler
        // null-checked first.
        io.reactivex.Scheduler ioScheduler = table.schedulerProvider.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Observable<RegisterResponse> subscribedOn = RxHooks.onAssembly(new SubscribeOnObservable<>(registerResponse, ioScheduler));
        io.reactivex.Scheduler uiScheduler = table.schedulerProvider.ui();
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(uiScheduler, "scheduler is null");
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        Observable<RegisterResponse> observedOn = RxHooks.onAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn<>(subscribedOn,
                uiScheduler, false, bufferSize));
        io.reactivex.Scheduler unsubscribeScheduler = table.schedulerProvider.io();
        Objects.requireNonNull(unsubscribeScheduler, "scheduler is null");
        // Completion and subscription signals get no-op handlers; only the reply and the error are
        // handled.
        subscription.add(RxHooks.onAssembly(new io.reactivex.internal.operators.observable.ObservableUnsubscribeOn<>(observedOn, unsubscribeScheduler))
                .subscribe(response -> {
            // Runs on the ui scheduler; the phone number is stored in the session singleton,
            // created on first need, before the reply is checked.
            RegistrationView view = (RegistrationView) table.getView();
            if (view != null) {
                view.setPersonHighlighted(true);
            }
            if (SessionData.instance == null) {
                SessionData.instance = new SessionData();
            }
            SessionData.instance.setPhone(phoneNumber);
            // An identifier plus an attached view shows the summary and returns; a null identifier
            // or a detached view falls through to the error state below.
            String regIdentifier = response.getRegIdentifier();
            if (regIdentifier != null) {
                if (table.lastErrorMessage.length() > 0) {
                    boolean consent = table.marketingConsent;
                }
                RegistrationView view1 = (RegistrationView) table.getView();
                Unit unit;
                if (view1 != null) {
                    view1.showRegistrationSummary(password, regIdentifier, firstName, lastName, countryCode, phoneNumber);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit != null) {
                    return;
                }
            }
            // The button leaves loading and submit is re-enabled so the user can retry.
            RegistrationView view1 = (RegistrationView) table.getView();
            if (view1 != null) {
                view1.setButtonLoading(false);
                view1.setSubmitEnabled(true);
                view1.showErrorDialog();
            }
        }, e -> {
            RegistrationView view = (RegistrationView) table.getView();
            if (view != null) {
                view.setButtonLoading(false);
                view.setPersonHighlighted(true);
            }
            String tag = table.tag;
            e.getMessage();
            // HTTP errors are saved under the shared error key as their status code, e.g. "500";
            // others as their message, with a null message stored as "null" by String.valueOf.
            if (e instanceof HttpException) {
                RegistrationRepository repository = table.repository;
                String errorKey = ErrorKeys.errorKey();
                repository.saveError(errorKey, String.valueOf(((HttpException) e).code()));
            } else {
                RegistrationRepository repository = table.repository;
                String errorKey = ErrorKeys.errorKey();
                repository.saveError(errorKey, String.valueOf(e.getMessage()));
            }
            // Errors the repository recognizes show the existing-account dialog and keep submit
            // disabled; others re-enable submit with a generic error dialog.
            if (table.repository.isHandledError(e)) {
                RegistrationView view1 = (RegistrationView) table.getView();
                if (view1 != null) {
                    view1.showExistingAccountDialog();
                    view1.setSubmitEnabled(false);
                    return;
                }
            } else {
                RegistrationView view1 = (RegistrationView) table.getView();
                if (view1 != null) {
                    view1.setSubmitEnabled(true);
                    view1.showErrorDialog();
                }
            }
        }, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
    }

    public final RegistrationRepository getRepository() {
        return this.repository;
    }

    /**
     * Pattern that validatePhoneNumber requires the whole input to match; each subclass supplies
     * its own.
     */
    protected abstract Pattern getEmailPattern();

    /**
     * Read-only flag access for subclasses; the flags are written only by the validate methods and
     * setTermsAccepted.
     */
    protected final boolean isUsernameValid() {
        return this.usernameValid;
    }

    protected final boolean isPasswordValid() {
        return this.passwordValid;
    }

    protected final boolean isFirstNameValid() {
        return this.firstNameValid;
    }

    protected final boolean isEmailValid() {
        return this.emailValid;
    }

    protected final boolean isPhoneValid() {
        return this.phoneValid;
    }

    protected final boolean isConfirmPasswordValid() {
        return this.confirmPasswordValid;
    }

    protected final boolean isTermsAccepted() {
        return this.termsAccepted;
    }
}
