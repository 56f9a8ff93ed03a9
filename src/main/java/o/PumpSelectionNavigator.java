package o;

import app.StationConfirmationBaseFragment;

/**
 * The pay-for-fuel navigator the app registers as ConfigurationReader.fuelNavigator (the bottom
 * navigation's pay-for-fuel tab and the pre-order page read it). The flow opens on its station
 * confirmation step (StationConfirmationBaseFragment), whose confirmation leads to the pump selection.
 */
public final class PumpSelectionNavigator implements FuelNavigator, FuelAccess {
    // The flag (true from the pre-order page) is not explained in the code: it changes nothing here.
    @Override
    public void openPayForFuel(boolean flag) {
        ConfigurationReader.instance.navigator.navigate(StationConfirmationBaseFragment.Companion.newInstance(), true, false, TransitionType.SLIDE_RIGHT);
    }

    /** The pay-for-fuel link (ConfigurationReader.fuelAccess) opens the flow; its flag is passed on. */
    @Override
    public void setAllowed(boolean isAllowed) {
        openPayForFuel(isAllowed);
    }
}
