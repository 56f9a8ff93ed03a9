package o;

import io.reactivex.internal.operators.completable.CompletableObserveOn;

import io.reactivex.Scheduler;
import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

/**
 * Presenter that submits an email update and reports the outcome to UpdateTermsView.
 */
public final class TextModalInteractionTypeConverter extends BasePresenterImpl<UpdateTermsView> implements TextModalInteractionProvider {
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
        UpdateTermsView updateTermsView = getView();
        if (updateTermsView != null) {
            // Loading is switched off only by handleError or by an invalid email; the success path
            // leaves it on.
            updateTermsView.setLoading(true);
        }
        // The request starts empty, and only the email, unverified email and country prefix are
        // filled. Both email fields get the same address.
        BPmeUserInfoUpdateRequest bPmeUserInfoUpdateRequest = new BPmeUserInfoUpdateRequest(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
        bPmeUserInfoUpdateRequest.setEmail(str);
        bPmeUserInfoUpdateRequest.setUnVerifiedEmail(str);
        bPmeUserInfoUpdateRequest.setCountryOfAppPrefix(str2);
        // The update is held in the presenter's CompositeDisposable.
        CompositeDisposable subscription = getSubscription();
        Completable completable = useCase.execute(context, bPmeUserInfoUpdateRequest);
        // Run the update on the io scheduler and deliver the result on the ui scheduler
        Scheduler ioScheduler = schedulerProvider.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Completable subscribedOn = CompletableHooks.apply(new SubscribeOnCompletable(completable, ioScheduler));
        Scheduler uiScheduler = schedulerProvider.ui();
        Objects.requireNonNull(uiScheduler, "scheduler is null");
        // On success the cached user data is cleared first. Then z chooses continueAfterUpdate or
        // onUserInfoUpdated, and neither is called if the view has gone.
        subscription.read(CompletableHooks.apply(new CompletableObserveOn(subscribedOn, uiScheduler)).MediaBrowserCompat$CustomActionResultReceiver(() -> {
            if (UserDataCache.instance == null) {
                UserDataCache.instance = new UserDataCache();
            }
            UserDataCache.instance.cachedData = null;
            UpdateTermsView view = getView();
            if (view != null) {
                if (z) {
                    view.continueAfterUpdate();
                    return;
                }
                view.onUserInfoUpdated();
            }
        }, throwable -> handleError(this, throwable)));
    }

    @Override
    public final void validateEmail(String str) {
        Checks.checkNotNull(str, "");
        boolean isValid = EmailValidator.isValid(str);
        UpdateTermsView updateTermsView = getView();
        if (updateTermsView != null) {
            // The email counts as valid only when its syntax passes and the use case accepts the
            // country.
            updateTermsView.setEmailValid(isValid && useCase.isValidCountry());
        }
        // Loading is cleared only for bad syntax, not for a rejected country.
        if (!isValid) {
            UpdateTermsView updateTermsView2 = getView();
            if (updateTermsView2 != null) {
                updateTermsView2.setLoading(false);
            }
        }
    }

    /**
     * On failure, submit is disabled, loading ends, and the error text comes from mapping the
     * throwable.
     */
    public static void handleError(TextModalInteractionTypeConverter textModalInteractionTypeConverter, Throwable th) {
        Checks.checkNotNull(textModalInteractionTypeConverter, "");
        UpdateTermsView updateTermsView = textModalInteractionTypeConverter.getView();
        if (updateTermsView != null) {
            updateTermsView.setSubmitEnabled(false);
            updateTermsView.setLoading(false);
            updateTermsView.setEmailError(textModalInteractionTypeConverter.useCase.mapError(th));
        }
    }
}
