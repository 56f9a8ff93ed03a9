package o;

/**
 * Opens the pay-for-fuel flow; the pre-order page's "payForFuel" segue calls it.
 */
public interface FuelNavigator {
    void openPayForFuel(boolean flag);
}
