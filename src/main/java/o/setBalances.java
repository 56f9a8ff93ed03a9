/*
 * Runs a remote call that wraps each module name in its own Bundle under "module_name". It passes
 * that list, the service's write value and a static value to a remote interface, with a
 * BPForecastObject that holds the service and the callback task. On RemoteException it logs a
 * cancelDownloads message when error logging is enabled, then reports the error.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class setBalances extends setAnnualMileage {
    private getMonetaryValueInPence RemoteActionCompatParcelizer;
    private List MediaBrowserCompat$CustomActionResultReceiver;
    private getListOfAllPartnerOffers read;

    setBalances(getMonetaryValueInPence service, getListOfAllPartnerOffers task, List moduleNames, getListOfAllPartnerOffers callbackTask) {
        super(task);
        this.RemoteActionCompatParcelizer = service;
        this.MediaBrowserCompat$CustomActionResultReceiver = moduleNames;
        this.read = callbackTask;
    }

    @Override
    public final void zza() {
        // Sized to the number of names. An empty name list still sends an empty bundle list.
        ArrayList arrayList = new ArrayList(this.MediaBrowserCompat$CustomActionResultReceiver.size());
        for (String next : (Collection<String>) this.MediaBrowserCompat$CustomActionResultReceiver) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", next);
            arrayList.add(bundle);
        }
        try {
            ((setCardUri) this.RemoteActionCompatParcelizer.IconCompatParcelizer.RatingCompat).MediaBrowserCompat$CustomActionResultReceiver(this.RemoteActionCompatParcelizer.write, arrayList, getMonetaryValueInPence.MediaBrowserCompat$CustomActionResultReceiver(), new BPForecastObject(this.RemoteActionCompatParcelizer, this.read));
        } catch (RemoteException e) {
            setNumberOfChildren logger = getMonetaryValueInPence.RemoteActionCompatParcelizer;
            Object[] args = {this.MediaBrowserCompat$CustomActionResultReceiver};
            // Level 6 is Log.ERROR, so the message is only formatted when error logging is enabled
            // for the "PlayCore" tag.
            if (Log.isLoggable("PlayCore", 6)) {
                setNumberOfChildren.MediaBrowserCompat$CustomActionResultReceiver(logger.IconCompatParcelizer, "cancelDownloads(%s)", args);
            }
            // The task the caller waits on fails with the error too.
            reportError(e);
        }
    }
}
