package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class VersionHistory extends BasePresenter<SensitiveDataKey> implements ItemSelectionListener {
    private final String currencyCode = "GBP";

    /**
     * The view is passed on as a BaseView, so SensitiveDataKey must be one or construction throws
     * ClassCastException.
     */
    public VersionHistory(Context context, SensitiveDataKey sensitiveDataKey, PresenterResources resources, EventTracker tracker) {
        super(context, (BaseView) sensitiveDataKey, resources, tracker);
    }

    @Override
    public final void refreshSelection() {
        // The station picker shows only while no station is chosen and no transaction is running.
        boolean z = !getDelegate().isStationSelected() && !getDelegate().isTransactionActive();
        // The view is held by reference and may be gone; every view call is skipped when it is
        // null.
        SensitiveDataKey sensitiveDataKey = (SensitiveDataKey) getViewRef().get();
        if (sensitiveDataKey != null) {
            sensitiveDataKey.setStationPickerVisible(z);
        }
    }

    /**
     * Order matters: the amount shows if a payment method exists, else an add-method prompt, else
     * the verification state.
     */
    private final void displayAmount(String str) {
        if (getDelegate().hasPaymentMethod()) {
            SensitiveDataKey sensitiveDataKey = (SensitiveDataKey) getViewRef().get();
            if (sensitiveDataKey != null) {
                sensitiveDataKey.showAmount(str);
            }
        } else if (!getDelegate().isVerificationRequired()) {
            SensitiveDataKey sensitiveDataKey2 = (SensitiveDataKey) getViewRef().get();
            if (sensitiveDataKey2 != null) {
                sensitiveDataKey2.showAddPaymentMethod();
            }
        } else {
            SensitiveDataKey sensitiveDataKey3 = (SensitiveDataKey) getViewRef().get();
            if (sensitiveDataKey3 != null) {
                sensitiveDataKey3.showState((PaymentState) new PaymentState.VerificationRequired());
            }
            // Verification starts even when the view is gone.
            getDelegate().startVerification();
        }
    }

    @Override
    public final void refreshState() {
        // Shows one state, first match wins: downtime, unavailable, verification, then payment
        // method and pre-authorisation states; the continue button is always updated afterwards.
        boolean z = false;
        boolean z2 = getDelegate().isPaymentEnabled() && getDelegate().isStationSelected() && getDelegate().isPumpSelected();
        RewardsSectionDowntime downtime = getDelegate().getDowntime();
        stateShown:
        {
            // Downtime overrides every other state, even an active transaction.
            if (downtime.getEnableDownTime()) {
                SensitiveDataKey sensitiveDataKey = (SensitiveDataKey) getViewRef().get();
                if (sensitiveDataKey != null) {
                    sensitiveDataKey.showState((PaymentState) new PaymentState.Downtime(downtime.getPayForFuelMessage()));
                }
            } else if (!z2) {
                SensitiveDataKey sensitiveDataKey2 = (SensitiveDataKey) getViewRef().get();
                if (sensitiveDataKey2 != null) {
                    sensitiveDataKey2.showUnavailable();
                }
            } else if (!getDelegate().isVerificationRequired()) {
                // If hasPaymentMethod is true but getPaymentMethod is null, this falls through to
                // NoPaymentMethod with the amount hidden.
                if (getDelegate().hasPaymentMethod()) {
                    if (getDelegate().getPaymentMethod() != null) {
                        Unit unit = null;
                        amountShown:
                        {
                            // An active transaction wins over any pre-authorisation result.
                            if (getDelegate().isTransactionActive()) {
                                SensitiveDataKey sensitiveDataKey3 = (SensitiveDataKey) getViewRef().get();
                                if (sensitiveDataKey3 != null) {
                                    sensitiveDataKey3.showState((PaymentState) new PaymentState.InProgress());
                                    unit = Unit.INSTANCE;
                                }
                            } else if (getDelegate().hasPreAuthorisation()) {
                                PreAuthResult preAuthResult = getDelegate().getPreAuthResult();
                                if (preAuthResult != null) {
                                    // Pending shows no amount; the two authorised kinds each
                                    // format their own amount.
                                    if (preAuthResult instanceof InAppReviewInteractionLauncherKt) {
                                        SensitiveDataKey sensitiveDataKey4 = (SensitiveDataKey) getViewRef().get();
                                        if (sensitiveDataKey4 != null) {
                                            sensitiveDataKey4.showState((PaymentState) new PaymentState.PreAuthorisationPending());
                                            unit = Unit.INSTANCE;
                                        }
                                    } else if (preAuthResult instanceof DefaultInAppReviewManagerFactory) {
                                        SensitiveDataKey sensitiveDataKey5 = (SensitiveDataKey) getViewRef().get();
                                        if (sensitiveDataKey5 != null) {
                                            sensitiveDataKey5.showState((PaymentState) new PaymentState.PreAuthorised());
                                        }
                                        AmountFormatter.Companion companion = AmountFormatter.Companion;
                                        Object obj = getContextRef().get();
                                        Preconditions.checkNotNull((Object) obj);
                                        displayAmount(companion.format((Context) obj, ((DefaultInAppReviewManagerFactory) preAuthResult).amount));
                                        unit = Unit.INSTANCE;
                                    } else if (preAuthResult instanceof InAppReviewInteractionTypeConverter) {
                                        SensitiveDataKey sensitiveDataKey6 = (SensitiveDataKey) getViewRef().get();
                                        if (sensitiveDataKey6 != null) {
                                            sensitiveDataKey6.showState((PaymentState) new PaymentState.PreAuthorised());
                                        }
                                        AmountFormatter.Companion companion2 = AmountFormatter.Companion;
                                        Object obj2 = getContextRef().get();
                                        Preconditions.checkNotNull((Object) obj2);
                                        displayAmount(companion2.format((Context) obj2, ((InAppReviewInteractionTypeConverter) preAuthResult).amount));
                                        unit = Unit.INSTANCE;
                                    } else {
                                        // Any other PreAuthResult subtype throws here, so a new
                                        // subtype needs its own branch.
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    if (unit != null) {
                                        break amountShown;
                                    }
                                }
                                // No result, or the pending state could not be shown.
                                SensitiveDataKey sensitiveDataKey7 = (SensitiveDataKey) getViewRef().get();
                                if (sensitiveDataKey7 != null) {
                                    sensitiveDataKey7.showState((PaymentState) new PaymentState.PreAuthorisationUnavailable());
                                }
                                unit = Unit.INSTANCE;
                            } else {
                                // No pre-authorisation: the configured default amount is shown.
                                SensitiveDataKey sensitiveDataKey8 = (SensitiveDataKey) getViewRef().get();
                                if (sensitiveDataKey8 != null) {
                                    sensitiveDataKey8.showState((PaymentState) new PaymentState.DefaultAmount());
                                }
                                Object obj3 = getContextRef().get();
                                Preconditions.checkNotNull((Object) obj3);
                                Context context = (Context) obj3;
                                AmountFormatter.Companion companion3 = AmountFormatter.Companion;
                                Object obj4 = getContextRef().get();
                                Preconditions.checkNotNull((Object) obj4);
                                Context context2 = (Context) obj4;
                                // Created on first use so the instance read below is not null.
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = new ConfigurationReader();
                                }
                                // The stored default is divided by 200.0 before formatting, so
                                // 4000 is formatted as 20.0.
                                displayAmount(companion3.format(context2, ((double) ConfigurationReader.instance.settings.getDefaultAmount()) / 200.0d));
                                unit = Unit.INSTANCE;
                            }
                        }
                        if (unit != null) {
                            break stateShown;
                        }
                    }
                    // Reached when there is no payment method or nothing could be shown above.
                    SensitiveDataKey sensitiveDataKey9 = (SensitiveDataKey) getViewRef().get();
                    if (sensitiveDataKey9 != null) {
                        sensitiveDataKey9.showState((PaymentState) new PaymentState.NoPaymentMethod());
                        sensitiveDataKey9.setAmountVisible(false);
                    }
                } else if (getDelegate().getPaymentMethod() != null) {
                    if (!getDelegate().isTransactionActive()) {
                        SensitiveDataKey sensitiveDataKey11 = (SensitiveDataKey) getViewRef().get();
                        if (sensitiveDataKey11 != null) {
                            sensitiveDataKey11.showState((PaymentState) new PaymentState.Ready());
                        }
                    } else {
                        SensitiveDataKey sensitiveDataKey12 = (SensitiveDataKey) getViewRef().get();
                        if (sensitiveDataKey12 != null) {
                            sensitiveDataKey12.showState((PaymentState) new PaymentState.InProgress());
                        }
                    }
                } else {
                    SensitiveDataKey sensitiveDataKey13 = (SensitiveDataKey) getViewRef().get();
                    if (sensitiveDataKey13 != null) {
                        sensitiveDataKey13.showState((PaymentState) new PaymentState.NoPaymentMethod());
                    }
                }
            } else {
                // Verification is started on every refresh that reaches this branch, also when the
                // view is gone.
                SensitiveDataKey sensitiveDataKey14 = (SensitiveDataKey) getViewRef().get();
                if (sensitiveDataKey14 != null) {
                    sensitiveDataKey14.showState((PaymentState) new PaymentState.VerificationRequired());
                }
                getDelegate().startVerification();
            }
        }
        // Runs after whichever state was shown above.
        SensitiveDataKey sensitiveDataKey15 = (SensitiveDataKey) getViewRef().get();
        if (sensitiveDataKey15 != null) {
            // Continue is enabled only after a station and before a pump is chosen, with payment
            // enabled and no transaction running.
            if (getDelegate().isPaymentEnabled() && getDelegate().isStationSelected() && !getDelegate().isPumpSelected() && !getDelegate().isTransactionActive()) {
                z = true;
            }
            sensitiveDataKey15.setContinueEnabled(z);
        }
    }

    @Override
    public final void onItemSelected(int i, SelectableItem selectableItem, boolean z, String str, List<TextInputLayout> list) {
        // During an active transaction the selection is not passed to the delegate and the
        // pre-auth result is set to null; super runs in both cases.
        if (getDelegate().isTransactionActive()) {
            AmountDefaults amountDefaults = AmountDefaults.INSTANCE;
            AmountDefaults.setPreAuthResult((PreAuthResult) null);
        } else {
            getDelegate().selectItem(selectableItem);
        }
        super.onItemSelected(i, selectableItem, z, str, list);
    }
}
