/*
 * Presenter for the fuel card edit screen. It turns FuelCardStore's checks into
 * ResponseDeliveryRunnable calls and runs the save request. The save runs on the io scheduler and
 * is observed on the ui scheduler. Successful emissions go to FuelCardUpdateHandler and errors go
 * to Network, both of which call back into this presenter. showUpdateError turns a server error
 * code into a message using two string-array resources.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.mbasslibrary.model.UpdateFuelCardRequest;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

public final class ExecutorDelivery extends BasePresenterImpl<ResponseDeliveryRunnable> implements FuelCardPresenter {
    /**
     * Package-private so that FuelCardUpdateHandler can reach the view and context through its
     * ExecutorDelivery reference.
     */
    final Context context;
    final ResponseDeliveryRunnable view;
    private final FuelCardStore validator;
    private final BaseSchedulerProvider schedulers;

    ExecutorDelivery(Context context, ResponseDeliveryRunnable view, FuelCardStore validator, BaseSchedulerProvider schedulers) {
        this.context = context;
        this.view = view;
        this.validator = validator;
        this.schedulers = schedulers;
    }

    @Override
    public final void onPrimaryAction() {
        // Both actions branch on validator.isFlagSet(). True gives showValid or showFieldError, and
        // false gives showInvalidInput or hideFieldError.
        if (this.validator.isFlagSet()) {
            this.view.showValid();
        } else {
            this.view.showInvalidInput();
        }
    }

    @Override
    public final void onSecondaryAction() {
        if (this.validator.isFlagSet()) {
            this.view.showFieldError();
        } else {
            this.view.hideFieldError();
        }
    }

    @Override
    public final void onValueChanged(String value) {
        // Submit is enabled only for a complete and valid value; an incomplete value always
        // disables it. Guess: the interactor's checks are the fuel card rules (DefaultFuelCardType) of
        // the expiry here (MM/YY, not expired) and of the TPIN in onValueSubmitted (6 characters).
        if (this.validator.hasShortLength(value)) {
            // For a value that passes hasShortLength, a good format gives showInvalidState with
            // submit enabled, and a bad one gives showNotFound with submit disabled.
            boolean valid = this.validator.isValidFormat(value);
            if (!valid) {
                this.view.showNotFound();
            } else {
                this.view.showInvalidState();
            }
            this.view.setSubmitEnabled(valid);
            return;
        }
        this.view.showInvalidState();
        this.view.setSubmitEnabled(false);
    }

    @Override
    public final void onValueSubmitted(String value) {
        // Submit is enabled only when both hasLongLength(value) and isValidNumber(value) pass. The
        // hint is hidden only when the first passes but the second fails.
        if (this.validator.hasLongLength(value)) {
            boolean write = this.validator.isValidNumber(value);
            if (!write) {
                // Too short and fully valid both lead to showHint; only a long enough value that
                // fails isValidNumber leads to hideHint.
                this.view.hideHint();
            } else {
                this.view.showHint();
            }
            this.view.setSubmitEnabled(write);
            return;
        }
        this.view.showHint();
        this.view.setSubmitEnabled(false);
    }

    @Override
    public final void onSaveFuelCard(FuelCard fuelCard) {
        // The progress shown here is hidden by FuelCardUpdateHandler, but only for the
        // FuelCardUpdated and HttpError results it handles.
        this.view.showProgress();
        UpdateFuelCardRequest request = this.validator.createUpdateRequest(fuelCard);
        CompositeDisposable subscription = getSubscription();
        // The request is built from the card and sent to that card's credit card URI.
        Single update = this.validator.updateFuelCard(fuelCard.getCreditCardUri(), request);
        io.reactivex.Scheduler workScheduler = this.schedulers.io();
        Objects.requireNonNull(workScheduler, "scheduler is null");
        // The update is subscribed on the io scheduler. A null scheduler throws
        // NullPointerException with the message "scheduler is null".
        Single subscribed = RxHooks.write(new SubscribeOnSingle(update, workScheduler));
        io.reactivex.Scheduler mainScheduler = this.schedulers.ui();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        // The result is observed on the ui scheduler so that the view calls run there. The
        // subscription joins the presenter's CompositeDisposable.
        subscription.add(RxHooks.write(new ObserveOnSingle(subscribed, mainScheduler))
                .subscribe(new FuelCardUpdateHandler(this), new Network(this)));
    }

    final void showUpdateError(String code) {
        // Without a code there is nothing to look up, so the generic failure text is shown.
        if (code == null || code.equals("")) {
            this.view.showMessage("Update Failed", "There was a problem updating your fuel card. Please try again later.");
            return;
        }
        // Both resource arrays and the code are passed to ErrorMessageResolver.resolve.
        String[] codes = this.context.getResources().getStringArray(com.bp.mobile.bpme.uk.R.array.bpme_huc_error_codes);
        String[] messages = this.context.getResources().getStringArray(com.bp.mobile.bpme.uk.R.array.bpme_huc_error_messages);
        String message = ErrorMessageResolver.resolve(codes, messages, code);
        // When resolve returns null, the dialog falls back to the same generic text used when
        // there is no code.
        if (message != null) {
            this.view.showMessage("Update Failed", message);
        } else {
            this.view.showMessage("Update Failed", "There was a problem updating your fuel card. Please try again later.");
        }
    }

    @Override
    public final void onRefreshRequested() {
        // Creates the shared RefreshFlags on first use, then marks a refresh as requested before
        // the view resets to its defaults.
        if (RefreshFlags.instance == null) {
            RefreshFlags.instance = new RefreshFlags();
        }
        RefreshFlags.instance.requested = true;
        this.view.showDefaults();
    }

    @Override
    public final void onStateChanged(boolean enabled) {
        // The two action handlers above branch on validator.isFlagSet().
        this.validator.setFlag(enabled);
    }
}
