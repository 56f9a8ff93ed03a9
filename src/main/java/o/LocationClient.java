package o;

import android.content.Context;

/**
 * Location for a screen: made from a Builder on a context; a Request joins it to a location
 * provider and starts single or continuous updates with a NavigationOption.
 */
public final class LocationClient {
    final Context context;
    final boolean settings;

    // The byte only tells this constructor apart from others, as its callers pass it.
    LocationClient(Context context, boolean settings, byte unused) {
        this.context = context;
        this.settings = settings;
    }

    public static final class Builder {
        public final Context context;
        /** Not read by the code; false unless a caller sets it. */
        public boolean settings;

        public Builder(Context context) {
            this.context = context;
        }
    }

    /** One request to a provider: mode sets level, interval and distance; continuous false asks for a single update. */
    public static final class Request {
        public final LocationClient client;
        public final LocationProvider session;
        public NavigationOption mode = LocationRequestMode.DEFAULT;
        public boolean continuous = true;

        public Request(LocationClient client, LocationProvider session) {
            this.client = client;
            this.session = session;
            session.start(client.context);
        }

        public void start(LocationUpdateListener listener) {
            session.requestUpdates(null, mode, !continuous, listener);
        }
    }
}
