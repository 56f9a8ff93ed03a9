/*
 * Final subclass that only forwards its three constructor arguments to its superclass.
 */
package o;

public final class NetworkUtils extends error {
    public NetworkUtils(getActiveNetwork network, com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider schedulerProvider, optMap map) {
        super(network, schedulerProvider, map);
    }
}
