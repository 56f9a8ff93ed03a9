package o;

import io.reactivex.internal.operators.completable.CompletableObserveOn;

import io.reactivex.Scheduler;
import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;

/**
 * Presenter that submits an email update and reports the outcome to AddEmailView.
 */
public final class TextModalInteractionTypeConverter extends BasePresenterImpl<AddEmailView> implements TextModalInteractionProvider {
    private final UpdateUserInfoUseCase useCase;
    private final BaseSchedulerProvider schedulerProvider;

    public TextModalInteractionTypeConverter(UpdateUserInfoUseCase updateUserInfoUseCase, BaseSchedulerProvider baseSchedulerProvider) {
        // Null dependencies are rejected when the presenter is built.
        Checks.checkNotNull(updateUserInfoUseCase, "");
        Checks.checkNotNull(baseSchedulerProvider, "");
        useCase = updateUserInfoUseCase;
        schedulerProvider = baseSchedulerProvider;
    }

    @Override
    public final void updateUserInfo(Context context, String str, boolean z, String str2) {
        Checks.checkNotNull(context, "");
        Checks.checkNotNull(str, "");
        Checks.checkNotNull(str2, "");
        AddEmailView updateTermsView = getView();
        if (updateTermsView != null) {
            // Loading is switched off only by handleError or by an invalid email; the success path
            // leaves it on.
            updateTermsView.showLoading(true);
        }
        // The request starts empty, and only the email, unverified email and country prefix are
        // filled. Both email fields get the same address.
        BPmeUserInfoUpdateRequest bPmeUserInfoUpdateRequest = new BPmeUserInfoUpdateRequest();
        bPmeUserInfoUpdateRequest.setEmail(str);
        bPmeUserInfoUpdateRequest.setUnVerifiedEmail(str);
        bPmeUserInfoUpdateRequest.setCountryOfAppPrefix(str2);
        // The update is held in the presenter's CompositeDisposable.
        CompositeDisposable subscription = getSubscription();
        Completable completable = useCase.execute(context, bPmeUserInfoUpdateRequest);
        // Run the update on the io scheduler and deliver the result on the ui scheduler
        Scheduler ioScheduler = schedulerProvider.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Completable subscribedOn = RxJavaPlugins.onAssembly(new SubscribeOnCompletable(completable, ioScheduler));
        Scheduler uiScheduler = schedulerProvider.ui();
        Objects.requireNonNull(uiScheduler, "scheduler is null");
        // On success the cached user data is cleared first. Then z chooses onReceiptsEmailChanged or
        // onEmailAdded, and neither is called if the view has gone.
        subscription.add(RxJavaPlugins.onAssembly(new CompletableObserveOn(subscribedOn, uiScheduler)).subscribe(() -> {
            if (UserDataCache.instance == null) {
                UserDataCache.instance = new UserDataCache();
            }
            UserDataCache.instance.cachedData = null;
            AddEmailView view = getView();
            if (view != null) {
                if (z) {
                    view.onReceiptsEmailChanged();
                    return;
                }
                view.onEmailAdded();
            }
        }, throwable -> handleError(this, throwable)));
    }

    @Override
    public final void validateEmail(String str) {
        Checks.checkNotNull(str, "");
        boolean isValid = EmailValidationKt.valid(str);
        AddEmailView updateTermsView = getView();
        if (updateTermsView != null) {
            // The email counts as valid only when its syntax passes and the device is online.
            updateTermsView.setConfirmButtonEnabled(isValid && useCase.isConnected());
        }
        // Loading is cleared only for bad syntax, not for being offline.
        if (!isValid) {
            AddEmailView updateTermsView2 = getView();
            if (updateTermsView2 != null) {
                updateTermsView2.showLoading(false);
            }
        }
    }

    /**
     * On failure, the submit ends, loading ends, and the error shown comes from mapping the
     * throwable (whether the address is already registered).
     */
    public static void handleError(TextModalInteractionTypeConverter textModalInteractionTypeConverter, Throwable th) {
        Checks.checkNotNull(textModalInteractionTypeConverter, "");
        AddEmailView updateTermsView = textModalInteractionTypeConverter.getView();
        if (updateTermsView != null) {
            updateTermsView.onSubmitFinished(false);
            updateTermsView.showLoading(false);
            updateTermsView.showError(textModalInteractionTypeConverter.useCase.mapError(th));
        }
    }
}
