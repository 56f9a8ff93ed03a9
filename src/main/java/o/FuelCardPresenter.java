package o;

import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard;

/** What the edit-fuel-card screen (FuelCardFragment) asks of its presenter, ExecutorDelivery. */
public interface FuelCardPresenter {
    void onPrimaryAction();

    void onSecondaryAction();

    void onValueChanged(String value);

    void onValueSubmitted(String value);

    void onSaveFuelCard(FuelCard fuelCard);

    void onRefreshRequested();

    void onStateChanged(boolean enabled);
}
