/*
 * Unbinds the held service connection when run, resets the binding fields on setCity, and then
 * calls its RemoteActionCompatParcelizer in every case.
 */
package o;

import android.util.Log;

final class ServiceUnbindTask extends setAnnualMileage {
    private setCity state;

    ServiceUnbindTask(setCity serviceState) {
        this.state = serviceState;
    }

    @Override
    public final void zza() {
        // A null RatingCompat skips the unbind and the resets.
        if (this.state.RatingCompat != null) {
            setNumberOfChildren taggedLogger = this.state.IconCompatParcelizer;
            Object[] args = new Object[0];
            // Level 4 is Log.INFO; the message is built only when the PlayCore tag allows that
            // level.
            if (Log.isLoggable("PlayCore", 4)) {
                setNumberOfChildren.MediaBrowserCompat$CustomActionResultReceiver(taggedLogger.IconCompatParcelizer, "Unbind from service.", args);
            }
            setCity serviceState = this.state;
            serviceState.MediaBrowserCompat$CustomActionResultReceiver.unbindService(serviceState.MediaDescriptionCompat$1);
            this.state.MediaBrowserCompat$SearchResultReceiver = false;
            this.state.RatingCompat = null;
            this.state.MediaDescriptionCompat$1 = null;
        }
        this.state.RemoteActionCompatParcelizer();
    }
}
