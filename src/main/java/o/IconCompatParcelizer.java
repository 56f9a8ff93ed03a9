/*
 * Adapts MediaBrowser.ItemCallback to the ItemListener interface. A loaded media item is flattened
 * into a Parcel before it is passed on, and error strings are forwarded unchanged.
 * createItemCallback builds the adapter and returns it typed as Object.
 */
package o;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class IconCompatParcelizer {

    public interface ItemListener {
        void onItemLoaded(Parcel parcel);

        void onError(String error);
    }

    static class CustomActionResultReceiver<T extends ItemListener> extends MediaBrowser.ItemCallback {
        protected final T listener;

        public CustomActionResultReceiver(T listener) {
            this.listener = listener;
        }

        @Override
        public void onItemLoaded(MediaBrowser.MediaItem mediaItem) {
            // A null item is forwarded as a null Parcel, so the listener must accept null.
            if (mediaItem == null) {
                this.listener.onItemLoaded((Parcel) null);
                return;
            }
            // The Parcel is taken from the pool and handed over without being recycled here, so
            // disposing of it falls to the listener.
            Parcel parcel = Parcel.obtain();
            mediaItem.writeToParcel(parcel, 0);
            this.listener.onItemLoaded(parcel);
        }

        @Override
        public void onError(String error) {
            this.listener.onError(error);
        }
    }

    public static Object createItemCallback(ItemListener listener) {
        return new CustomActionResultReceiver<>(listener);
    }
}
