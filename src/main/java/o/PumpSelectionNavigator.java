package o;

/**
 * The pay-for-fuel navigator the app registers as ConfigurationReader.fuelNavigator (the bottom
 * navigation's pay-for-fuel tab and the pre-order page read it). The flow's station confirmation
 * step (StationConfirmationBaseFragment) is not in the build, so the flow opens on its pump
 * selection, the screen the station's confirmation leads to.
 */
public final class PumpSelectionNavigator implements FuelNavigator {
    // The flag (true from the pre-order page) is not explained in the code: it changes nothing here.
    @Override
    public void openPayForFuel(boolean flag) {
        ConfigurationReader.instance.navigator.navigate(DevicePayload.Companion.newInstance(), true, false, TransitionType.SLIDE_RIGHT);
    }
}
