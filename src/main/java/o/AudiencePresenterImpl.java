/*
 * Presenter for a profile details screen that hands field edits, formatting and user info lookups
 * to the data source and updates the view. On submit it joins the insurance update, the profile
 * update and the optional marketing reconsent into one Observable. That chain runs on the io
 * scheduler and is observed on the ui scheduler. Progress stays visible until a completion or
 * error handler hides it. The view, data source, context and scheduler provider are
 * package-visible so that the save and refresh callbacks can reach them. A title set beforehand
 * overrides the one taken from the user info.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.Objects;

public final class AudiencePresenterImpl extends BasePresenterImpl<AudienceView> implements AboutYouPresenter {

    final AudienceDataSource dataSource;
    final String tag = "RivendellUserDetailsPresenterImpl";
    final Context context;
    final BaseSchedulerProvider schedulerProvider;
    /**
     * When set and non-empty, loadTitle shows this instead of the user info title.
     */
    private String title;
    final AudienceView view;

    public AudiencePresenterImpl(Context context, AudienceDataSource dataSource, AudienceView view, BaseSchedulerProvider schedulerProvider) {
        super();
        this.view = view;
        this.dataSource = dataSource;
        this.schedulerProvider = schedulerProvider;
        this.context = context;
    }

    @Override
    public void showDatePicker() {
        this.view.showDatePicker();
    }

    @Override
    public void onNameChanged(String key, String value, ProfileField field) {
        this.dataSource.onNameChanged(key, value, field);
    }

    @Override
    public void onFieldChanged(String key, String value, ProfileField field) {
        this.dataSource.onFieldChanged(key, value, field);
    }

    @Override
    public void init() {
        // Fills the data source's cached user info, which getUserInfo, getMobileNumber and
        // loadTitle then read.
        this.dataSource.loadUserInfo();
    }

    @Override
    public BPmeUserInfo getUserInfo() {
        return this.dataSource.getUserInfo();
    }

    @Override
    public String formatDateOfBirth(Calendar calendar) {
        return this.dataSource.formatDate(calendar);
    }

    @Override
    public String formatMobileNumber(String localNumber) {
        return this.dataSource.formatMobileNumber(localNumber);
    }

    @Override
    public String getMobileNumber() {
        return this.dataSource.getMobileNumber();
    }

    @Override
    public String getDateOfBirth() {
        return this.dataSource.getDateOfBirth();
    }

    @Override
    public void onDateOfBirthClicked() {
        String dateOfBirth = this.dataSource.getDateOfBirth();
        // A null or empty saved date leaves the picker's date unchanged; otherwise the data source
        // parses it.
        if (dateOfBirth != null && dateOfBirth.length() > 0) {
            this.view.setDate(this.dataSource.parseDate(dateOfBirth));
        }
    }

    @Override
    public void submit(BPmeUserInfoUpdateRequest requestInfo, InsuranceRequest insurance, final boolean reconsent) {
        // Progress stays on screen until SaveCompletedAction, SaveFailedConsumer or one of the
        // refresh handlers hides it.
        this.view.showProgress();
        this.view.hideKeyboard();
        CompositeDisposable subscription = getSubscription();
        // All three observables are built here, but concat subscribes to them one after another:
        // the profile update starts only after the insurance call completes, and an error stops
        // the later steps.
        Observable getUserObservable = this.dataSource.updateInsurance(insurance);
        Observable updateUserObservable = this.dataSource.updateUserInfo(this.context, requestInfo);
        Observable fetchConsentsObservable = this.dataSource.fetchMarketingConsents(this.context, reconsent);
        // Guess: the build's obfuscated three-source combine read as concat (insurance, profile, consents in turn).
        Observable newUserObservable = Observable.concat(getUserObservable, updateUserObservable, fetchConsentsObservable);
        // Subscribe on the background scheduler
        io.reactivex.Scheduler subscribeScheduler = this.schedulerProvider.io();
        // Applies the same null check that subscribeOn makes before it builds the operator
        // directly.
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Observable subscribedObservable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableSubscribeOn(newUserObservable, subscribeScheduler));
        // Observe on the UI scheduler
        io.reactivex.Scheduler observeScheduler = this.schedulerProvider.ui();
        // The observeOn operator is built with delayError false and the default buffer size, so an
        // error can overtake queued items.
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable observedObservable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn(subscribedObservable, observeScheduler, false, bufferSize));
        // On completion this decides between a consents refresh and moving on at once.
        SaveCompletedAction onComplete = new SaveCompletedAction(this, reconsent);
        Observable completedObservable = observedObservable.doOnComplete(onComplete);
        // doOnError runs SaveFailedConsumer, which moves to the next screen; the subscriber's own
        // error handler then only hides progress.
        SaveFailedConsumer onError = new SaveFailedConsumer(this);
        io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        // AudienceHitSchema discards emitted items; the disposable joins the presenter's composite
        // so it is cleared along with it.
        subscription.add(completedObservable.doOnError(onError)
                .subscribe(AudienceHitSchema.INSTANCE, new AudienceHitsDatabase(this), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
    }

    @Override
    public void saveMobileNumber(String localNumber) {
        // Accepts an empty string, or 11 characters starting with "07" such as "07123456789".
        // Something like "0712345678" (10 characters) resets the phone attempt count, and a null
        // argument throws.
        boolean validPhoneNumber = (localNumber.length() == 11 && localNumber.startsWith("07")) || localNumber.length() == 0;
        if (!validPhoneNumber) {
            this.dataSource.clearFieldChanges();
        }
    }

    @Override
    public void loadConsents() {
        // The key is the stored user id followed by "screen1", and its flag is set to true.
        String smsName = PreferenceStore.getString(this.context, "user_id") + "screen1";
        PreferenceStore.putBoolean(this.context, smsName, true);
    }

    @Override
    public void loadTitle() {
        // Shows the title from the cached user info, which must have been loaded by then, because
        // getTitle is called on it directly.
        if (TextUtils.isEmpty(this.title)) {
            this.view.showTitle(this.dataSource.getUserInfo().getTitle());
        } else {
            this.view.showTitle(this.title);
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * AudienceHitSchema calls this to ignore the items the save chain emits.
     */
    static void noOp() throws Exception {
    }
}
