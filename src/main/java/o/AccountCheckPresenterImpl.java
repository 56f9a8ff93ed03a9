/*
 * Checks whether the signed-in user's account can proceed and tells the view which screen comes
 * next. checkAccount loads user info on the io scheduler, receives it on the ui scheduler and
 * retries failures. onUserInfoLoaded then reports a missing mobile number, reports that activation
 * is required, or loads consents. onConsentsLoaded turns those consents into activation required,
 * social login ready or account ready. Every outcome clears the loading flag set at the start, and
 * both load failures go through handleError. Both subscriptions are added to the
 * CompositeDisposable from getSubscription(), and the shared ConfigurationReader is created on
 * first use.
 */
package o;

import android.content.Context;
import android.webkit.CookieManager;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public final class AccountCheckPresenterImpl extends BasePresenterImpl<AccountCheckView> implements AccountCheckPresenter {
    private Context context;
    private final BaseSchedulerProvider schedulers;
    private final AccountCheckView view;
    private final String tag;

    public AccountCheckPresenterImpl(Context context, AccountCheckView view, BaseSchedulerProvider schedulerProvider) {
        this.context = context;
        this.view = view;
        this.schedulers = schedulerProvider;
        String name = AccountCheckPresenterImpl.class.getName();
        this.tag = name;
    }

    @Override
    public final void checkAccount() {
        // Stays on until one of the result or error paths below turns it off again.
        this.view.setLoading(true);
        CompositeDisposable subscription = getSubscription();
        // The singleton may not exist yet, so it is created before userRepository is read;
        // onUserInfoLoaded repeats the same check.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Single single = ConfigurationReader.instance.userRepository.fetchUserInfo(this.context);
        io.reactivex.Scheduler jwt = this.schedulers.io();
        Objects.requireNonNull(jwt, "scheduler is null");
        // Building the operator through RxJavaPlugins.onAssembly keeps any installed assembly
        // hook, as Single.subscribeOn would, and makes the fetch run on the io scheduler.
        Single single2 = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleSubscribeOn(single, jwt));
        io.reactivex.Scheduler jwt2 = this.schedulers.ui();
        Objects.requireNonNull(jwt2, "scheduler is null");
        // Results are delivered on the ui scheduler so the callbacks can touch the view.
        Single single3 = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleObserveOn(single2, jwt2));
        // Retries one second after each failure and gives up on the third one
        io.reactivex.functions.Function<io.reactivex.Flowable<Throwable>, org.reactivestreams.Publisher<?>> retryHandler = errors -> {
            // Zipping the errors with the numbers 1 to 3 counts each failure. Failures 1 and 2 map
            // to a one-second timer, which resubscribes, and failure 3 maps to an error. At most
            // three fetch attempts are made before the error consumer runs.
            io.reactivex.Flowable<Integer> attempts = io.reactivex.Flowable.range(1, 3);
            io.reactivex.functions.BiFunction<Throwable, Integer, Pair> zipper = (error, attempt) -> new Pair<>(error, attempt);
            return io.reactivex.Flowable.zip(errors, attempts, zipper).flatMap(pair -> retryDelay(pair));
        };
        AccountCheckPresenterImpl presenter = this;
        subscription.add(single3.retryWhen(retryHandler)
                .subscribe(info -> onUserInfoLoaded(this, (com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo) info), error -> {
                    String logTag = presenter.tag;
                    ((Throwable) error).getMessage();
                    presenter.handleError(AccountCheckError.CIP_GET_USER_ERROR);
                }));
    }

    public static void onUserInfoLoaded(AccountCheckPresenterImpl presenter, com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo info) {
        Boolean mobileWalletActivated = info.isMobileWalletActivated();
        // The wallet flag must be exactly FALSE, and a null flag skips both branches and goes on
        // to the consent load. For example, wallet FALSE, no mobile number and an empty first name
        // fall through to the activation branch below instead.
        if (Boolean.FALSE.equals(mobileWalletActivated) && info.getMobileNumber() == null) {
            CharSequence firstName = info.getFirstName();
            if (firstName != null && firstName.length() != 0) {
                presenter.view.setLoading(false);
                AccountCheckView accountCheckView = presenter.view;
                accountCheckView.onMobileNumberMissing(info);
                return;
            }
        }
        if (Boolean.FALSE.equals(info.isMobileWalletActivated())) {
            presenter.view.setLoading(false);
            presenter.view.onActivationRequired(info.isSocialLogin());
            return;
        }
        final boolean isSocialLogin = info.isSocialLogin();
        CompositeDisposable subscription = presenter.getSubscription();
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        io.reactivex.Observable observable = ConfigurationReader.instance.userRepository.getUserConsents(presenter.context);
        io.reactivex.Scheduler jwt = presenter.schedulers.io();
        Objects.requireNonNull(jwt, "scheduler is null");
        io.reactivex.Observable observable2 = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableSubscribeOn(observable, jwt));
        io.reactivex.Scheduler jwt2 = presenter.schedulers.ui();
        // Uses the default buffer size with delayError false, the same arguments
        // Observable.observeOn(scheduler) uses.
        int bufferSize = io.reactivex.Observable.bufferSize();
        Objects.requireNonNull(jwt2, "scheduler is null");
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Every consent emission runs onConsentsLoaded, while the completion and subscription
        // callbacks do nothing.
        subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn(observable2, jwt2, false, bufferSize))
                .subscribe(consents -> onConsentsLoaded(presenter, isSocialLogin,
                        (com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents) consents),
                        error -> onConsentsError(presenter, (Throwable) error),
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
    }

    /**
     * The consent check comes first, so a user without the Personal Loyalty consent goes to
     * activation even after a social login. Only when the consent is present does socialLogin
     * choose between the two ready callbacks.
     */
    public static void onConsentsLoaded(AccountCheckPresenterImpl presenter, boolean socialLogin, com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents consents) {
        // A passing consent check still means activation is required, and this takes precedence
        // over social login.
        // Guess: the check is "no Personal Loyalty consent yet" (MainActivity reads that consent).
        if (!ConsentUtils.hasConsent("Personal Loyalty", consents)) {
            presenter.view.setLoading(false);
            presenter.view.onActivationRequired(socialLogin);
        } else if (socialLogin) {
            presenter.view.setLoading(false);
            presenter.view.onSocialLoginReady();
        } else {
            presenter.view.setLoading(false);
            presenter.view.onAccountReady();
        }
    }

    /**
     * Unlike the user-info fetch, a consent failure is not retried.
     */
    public static void onConsentsError(AccountCheckPresenterImpl presenter, Throwable th) {
        String logTag = presenter.tag;
        th.getMessage();
        presenter.handleError(AccountCheckError.CIP_GET_CONSENTS_ERROR);
    }

    /**
     * Runs in this order: loading off, error reported, all WebView cookies removed with no
     * completion callback, then the error shown.
     */
    private final void handleError(AccountCheckError error) {
        this.view.setLoading(false);
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
        }
        // Reports the enum constant's name, for example CIP_GET_CONSENTS_ERROR, together with a
        // user id from Interaction and the current timestamp.
        EnjoymentDialogInteraction.instance.report(this.context, Interaction.salesforceUserId(this.context), TimeFormatter.currentTimestamp(), error.name());
        CookieManager.getInstance().removeAllCookies(null);
        this.view.showError(error);
    }

    /**
     * Receives the pair built in the retry handler. Attempt 1 or 2 gives a 1000 ms timer, and
     * attempt 3 re-emits its own error, which ends the retries.
     */
    public static org.reactivestreams.Publisher<?> retryDelay(Pair pair) {
        Throwable error = (Throwable) pair.getFirst();
        Number attempt = (Integer) pair.getSecond();
        return attempt.intValue() < 3
                ? io.reactivex.Flowable.timer(1000L, TimeUnit.MILLISECONDS) : io.reactivex.Flowable.error(error);
    }
}
