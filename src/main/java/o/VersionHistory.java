/*
 * Drives a fuel-payment screen by reading flags from getDataSource() and pushing a PaymentState,
 * visibility flags and a formatted amount to a view that may be absent. refreshState picks the
 * state by a fixed priority: downtime, then an unavailable station or pump, then verification,
 * then payment method, active transaction, pre-authorisation and default amount. It then sets
 * whether continue is enabled. refreshSelection only toggles the station picker, and
 * onItemSelected either forwards a selection or, during a transaction, clears the stored
 * pre-authorisation result before the base handler runs. Every decision re-queries the data source
 * rather than caching its answers.
 */
package o;

import android.content.Context;

import app.EventTracker;

import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class VersionHistory extends BasePresenter<SensitiveDataKey, PresenterResources> implements ItemSelectionListener {
    private final String currencyCode = "GBP";

    /**
     * The view argument is attached through initView after a cast to BaseView, so a view that is
     * not a BaseView fails here with ClassCastException.
     */
    public VersionHistory(Context context, SensitiveDataKey sensitiveDataKey, PresenterResources resources, EventTracker tracker) {
        super(context, resources, null);
        initView((BaseView) sensitiveDataKey);
    }

    /**
     * Shows the station picker only while no station is chosen and no transaction runs; a selected
     * station or an active transaction hides it.
     */
    @Override
    public final void refreshSelection() {
        boolean z = !getDataSource().isStationSelected() && !getDataSource().isTransactionActive();
        SensitiveDataKey sensitiveDataKey = getView();
        if (sensitiveDataKey != null) {
            sensitiveDataKey.setStationPickerVisible(z);
        }
    }

    /**
     * Picks what goes in the amount area: the formatted amount when a payment method exists, an
     * add-payment prompt when none exists and no verification is needed, otherwise the
     * verification state plus startVerification. refreshState calls this only after
     * hasPaymentMethod() returned true, so the later branches run only if the data source answers
     * differently on this second query.
     */
    private final void displayAmount(String str) {
        if (getDataSource().hasPaymentMethod()) {
            SensitiveDataKey sensitiveDataKey = getView();
            if (sensitiveDataKey != null) {
                sensitiveDataKey.showAmount(str);
            }
        } else if (!getDataSource().isVerificationRequired()) {
            SensitiveDataKey sensitiveDataKey2 = getView();
            if (sensitiveDataKey2 != null) {
                sensitiveDataKey2.showAddPaymentMethod();
            }
        } else {
            SensitiveDataKey sensitiveDataKey3 = getView();
            if (sensitiveDataKey3 != null) {
                sensitiveDataKey3.showState((PaymentState) new PaymentState.VerificationRequired());
            }
            getDataSource().startVerification();
        }
    }

    /**
     * Shows at most one screen state by priority, then separately updates the continue button.
     * Labelled blocks take the place of early returns: break stateShown skips the
     * no-payment-method fallback once something was shown, and break amountShown skips the
     * pre-authorisation-unavailable fallback.
     */
    @Override
    public final void refreshState() {
        boolean z = false;
        // z2 gates all payment states: payment must be enabled and both a station and a pump
        // chosen, otherwise the view shows unavailable.
        boolean z2 = getDataSource().isPaymentEnabled() && getDataSource().isStationSelected() && getDataSource().isPumpSelected();
        RewardsSectionDowntime downtime = getDataSource().getDowntime();
        stateShown:
        {
            // Downtime outranks everything else, even an active transaction; its message comes
            // from the downtime record.
            if (downtime.getEnableDownTime()) {
                SensitiveDataKey sensitiveDataKey = getView();
                if (sensitiveDataKey != null) {
                    sensitiveDataKey.showState((PaymentState) new PaymentState.Downtime(downtime.getPayForFuelMessage()));
                }
            } else if (!z2) {
                SensitiveDataKey sensitiveDataKey2 = getView();
                if (sensitiveDataKey2 != null) {
                    sensitiveDataKey2.showUnavailable();
                }
            } else if (!getDataSource().isVerificationRequired()) {
                // With hasPaymentMethod() true but getPaymentMethod() null, the NoPaymentMethod
                // fallback below runs and also hides the amount.
                if (getDataSource().hasPaymentMethod()) {
                    if (getDataSource().getPaymentMethod() != null) {
                        // unit records whether a branch displayed something; at the stateShown
                        // check it is null only when a transaction is active and no view is
                        // attached, which drops through to the fallback.
                        Unit unit = null;
                        amountShown:
                        {
                            if (getDataSource().isTransactionActive()) {
                                SensitiveDataKey sensitiveDataKey3 = getView();
                                if (sensitiveDataKey3 != null) {
                                    sensitiveDataKey3.showState((PaymentState) new PaymentState.InProgress());
                                    unit = Unit.INSTANCE;
                                }
                            } else if (getDataSource().hasPreAuthorisation()) {
                                ValueType preAuthResult = getDataSource().getPreAuthResult();
                                if (preAuthResult != null) {
                                    if (preAuthResult instanceof InAppReviewInteractionLauncherKt) {
                                        SensitiveDataKey sensitiveDataKey4 = getView();
                                        if (sensitiveDataKey4 != null) {
                                            sensitiveDataKey4.showState((PaymentState) new PaymentState.PreAuthorisationPending());
                                            unit = Unit.INSTANCE;
                                        }
                                    } else if (preAuthResult instanceof DefaultInAppReviewManagerFactory) {
                                        SensitiveDataKey sensitiveDataKey5 = getView();
                                        if (sensitiveDataKey5 != null) {
                                            sensitiveDataKey5.showState((PaymentState) new PaymentState.PreAuthorised());
                                        }
                                        AmountFormatter companion = AmountFormatter.INSTANCE;
                                        Object obj = getContext();
                                        Preconditions.checkNotNull(obj);
                                        displayAmount(companion.formatAmountText((Context) obj, ((DefaultInAppReviewManagerFactory) preAuthResult).scale));
                                        unit = Unit.INSTANCE;
                                    } else if (preAuthResult instanceof InAppReviewInteractionTypeConverter) {
                                        SensitiveDataKey sensitiveDataKey6 = getView();
                                        if (sensitiveDataKey6 != null) {
                                            sensitiveDataKey6.showState((PaymentState) new PaymentState.PreAuthorised());
                                        }
                                        AmountFormatter companion2 = AmountFormatter.INSTANCE;
                                        Object obj2 = getContext();
                                        Preconditions.checkNotNull(obj2);
                                        displayAmount(companion2.formatAmountText((Context) obj2, ((InAppReviewInteractionTypeConverter) preAuthResult).getValue()));
                                        unit = Unit.INSTANCE;
                                    } else {
                                        // Any other ValueType subtype throws here, so a new
                                        // subtype needs its own branch.
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    if (unit != null) {
                                        break amountShown;
                                    }
                                }
                                // No result, or the pending state could not be shown.
                                SensitiveDataKey sensitiveDataKey7 = getView();
                                if (sensitiveDataKey7 != null) {
                                    sensitiveDataKey7.showState((PaymentState) new PaymentState.PreAuthorisationUnavailable());
                                }
                                unit = Unit.INSTANCE;
                            } else {
                                // With no active transaction and no pre-authorisation, the
                                // configured default amount is shown.
                                SensitiveDataKey sensitiveDataKey8 = getView();
                                if (sensitiveDataKey8 != null) {
                                    sensitiveDataKey8.showState((PaymentState) new PaymentState.DefaultAmount());
                                }
                                Object obj3 = getContext();
                                Preconditions.checkNotNull(obj3);
                                Context context = (Context) obj3;
                                AmountFormatter companion3 = AmountFormatter.INSTANCE;
                                Object obj4 = getContext();
                                Preconditions.checkNotNull(obj4);
                                Context context2 = (Context) obj4;
                                // The reader is created lazily on first use, so the settings read
                                // below never come from a null instance.
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = new ConfigurationReader();
                                }
                                // The configured default is divided by 200.0 before formatting;
                                // for example, a setting of 6000 is formatted as 30.0.
                                displayAmount(companion3.formatAmountText(context2, ((double) ConfigurationReader.instance.settings.getDefaultAmount()) / 200.0d));
                                unit = Unit.INSTANCE;
                            }
                        }
                        if (unit != null) {
                            break stateShown;
                        }
                    }
                    // Reached when there is no payment method or nothing could be shown above.
                    SensitiveDataKey sensitiveDataKey9 = getView();
                    if (sensitiveDataKey9 != null) {
                        sensitiveDataKey9.showState((PaymentState) new PaymentState.NoPaymentMethod());
                        sensitiveDataKey9.setAmountVisible(false);
                    }
                } else if (getDataSource().getPaymentMethod() != null) {
                    if (!getDataSource().isTransactionActive()) {
                        SensitiveDataKey sensitiveDataKey11 = getView();
                        if (sensitiveDataKey11 != null) {
                            sensitiveDataKey11.showState((PaymentState) new PaymentState.Ready());
                        }
                    } else {
                        SensitiveDataKey sensitiveDataKey12 = getView();
                        if (sensitiveDataKey12 != null) {
                            sensitiveDataKey12.showState((PaymentState) new PaymentState.InProgress());
                        }
                    }
                } else {
                    SensitiveDataKey sensitiveDataKey13 = getView();
                    if (sensitiveDataKey13 != null) {
                        sensitiveDataKey13.showState((PaymentState) new PaymentState.NoPaymentMethod());
                    }
                }
            } else {
                SensitiveDataKey sensitiveDataKey14 = getView();
                if (sensitiveDataKey14 != null) {
                    sensitiveDataKey14.showState((PaymentState) new PaymentState.VerificationRequired());
                }
                getDataSource().startVerification();
            }
        }
        // Continue is enabled only when payment is enabled, a station is chosen, no pump is chosen
        // yet and no transaction runs; it is recomputed after every state, including downtime.
        SensitiveDataKey sensitiveDataKey15 = getView();
        if (sensitiveDataKey15 != null) {
            if (getDataSource().isPaymentEnabled() && getDataSource().isStationSelected() && !getDataSource().isPumpSelected() && !getDataSource().isTransactionActive()) {
                z = true;
            }
            sensitiveDataKey15.setContinueEnabled(z);
        }
    }

    /**
     * During an active transaction the selection is not forwarded; instead the static
     * pre-authorisation result is set to null. Either way, the base class handler runs last with
     * the original arguments.
     */
    @Override
    public final void onItemSelected(int i, SelectableItem selectableItem, boolean z, String str, List<TextInputLayout> list) {
        if (getDataSource().isTransactionActive()) {
            AmountDefaults amountDefaults = AmountDefaults.INSTANCE;
            AmountDefaults.setPreAuthResult((ValueType) null);
        } else {
            getDataSource().selectItem(selectableItem);
        }
        super.onItemSelected(i, selectableItem, z, str, list);
    }
}
