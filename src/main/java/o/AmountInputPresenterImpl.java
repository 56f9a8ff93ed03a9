/*
 * Presents the amount-entry screen: it checks typed amounts, shows limits and a previously saved
 * amount, and saves a submitted amount. All rules and storage go through the injected
 * AndroidNetworkService. The view comes from the base presenter on each use and may be null, so
 * every view call is guarded. submitAmount either saves at once or starts a remote submission
 * whose SubmitCallback later calls back into saveAndNotify, getTag and currentView.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

public final class AmountInputPresenterImpl extends BasePresenterImpl<AmountInputView> implements
        AndroidLocalStorageService {
    private final Context context;
    private final String tag;
    private final AndroidNetworkService service;

    /**
     * These static accessors let SubmitCallback reach the private tag and the inherited view.
     */
    public static final String getTag(AmountInputPresenterImpl presenter) {
        return presenter.tag;
    }

    public static final AmountInputView currentView(AmountInputPresenterImpl presenter) {
        return presenter.getView();
    }

    public AmountInputPresenterImpl(Context context, AndroidNetworkService service) {
        super();
        this.context = context;
        this.service = service;
        this.tag = getClass().getSimpleName();
    }

    @Override
    public final void validateAmount() {
        // clearError runs only when the current amount lies in the service's range; limits are
        // shown whatever the outcome.
        if (service.isInRange()) {
            AmountInputView amountInputView = getView();
            if (amountInputView != null) {
                amountInputView.clearError();
            }
        }
        AmountInputView amountInputView = getView();
        if (amountInputView != null) {
            amountInputView.showLimits(service.getFormattedCount(), service.getCurrentAmount(),
                    service.getMinimumQuotient(), service.getMaximumQuotient());
        }
        // A null or empty saved amount shows nothing more. Otherwise exactly one message is chosen
        // and the first match wins, so a saved value equal to both minimum and current shows the
        // minimum message.
        CharSequence savedAmount = service.getSavedAmount();
        if (!(savedAmount == null || savedAmount.length() == 0)) {
            if (service.isSavedAtMinimum()) {
                AmountInputView amountInputView3 = getView();
                if (amountInputView3 != null) {
                    amountInputView3.showEqualsMinimum();
                }
            } else if (service.isSavedAtMaximum()) {
                AmountInputView amountInputView4 = getView();
                if (amountInputView4 != null) {
                    amountInputView4.showEqualsMaximum();
                }
            } else if (service.isSavedMatchingCurrent()) {
                AmountInputView amountInputView5 = getView();
                if (amountInputView5 != null) {
                    amountInputView5.showMatchingAmount();
                }
            } else {
                AmountInputView amountInputView6 = getView();
                if (amountInputView6 != null) {
                    amountInputView6.showAmount(service.getSavedAmount());
                }
            }
        }
    }

    @Override
    public final void onAmountEntered(String amount) {
        // String.valueOf turns a null argument into the text "null" rather than passing null on.
        String saveAmount = String.valueOf(amount);
        // Input failing the whole-number check gets no feedback. Otherwise the first matching test
        // decides, in this order: decimals, hard limit, above current, below minimum, and else
        // showInvalidAmount.
        if (service.isValidWholeNumber(saveAmount)) {
            if (service.hasDecimals(saveAmount)) {
                AmountInputView amountInputView = getView();
                if (amountInputView != null) {
                    amountInputView.showTruncatedAmount(service.truncateToCents(saveAmount));
                }
            } else if (service.isAboveHardLimit(saveAmount)) {
                AmountInputView amountInputView2 = getView();
                if (amountInputView2 != null) {
                    amountInputView2.showError(2131887195);
                }
            } else if (service.isAboveCurrent(saveAmount)) {
                AmountInputView amountInputView3 = getView();
                if (amountInputView3 != null) {
                    amountInputView3.showWarning(2131887015);
                }
            } else if (service.isBelowMinimum(saveAmount)) {
                AmountInputView amountInputView4 = getView();
                if (amountInputView4 != null) {
                    amountInputView4.showWarning(2131887205);
                }
            } else {
                AmountInputView amountInputView5 = getView();
                if (amountInputView5 != null) {
                    amountInputView5.showInvalidAmount();
                }
            }
        }
    }

    /**
     * SubmitCallback calls this on success; it does the same save-then-notify steps as the direct
     * path in submitAmount.
     */
    public static final void saveAndNotify(AmountInputPresenterImpl presenter, String amount) {
        presenter.service.saveAmount(amount);
        AmountInputView amountInputView = presenter.getView();
        if (amountInputView != null) {
            amountInputView.onAmountSaved();
        }
    }

    @Override
    public final void submitAmount(String amount, boolean requestLimits) {
        // With requestLimits the save waits until the remote call answers; SubmitCallback hides
        // the progress shown here in every outcome.
        if (requestLimits) {
            AmountInputView amountInputView = getView();
            if (amountInputView != null) {
                amountInputView.showProgress();
            }
            // The shared ConfigurationReader is created the first time it is needed.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            // parseDouble throws NumberFormatException for non-numeric text before any request is
            // sent, and progress stays shown.
            ConfigurationReader.instance.amountService.submitAmount(this.context, Double.valueOf(Double.parseDouble(amount)),
                    getSubscription(),
                    new AmountInputPresenterImpl$SubmitCallback(this, amount));
            return;
        }
        // Without requestLimits the amount is stored and the view notified at once.
        this.service.saveAmount(amount);
        AmountInputView amountInputView2 = getView();
        if (amountInputView2 != null) {
            amountInputView2.onAmountSaved();
        }
    }
}
