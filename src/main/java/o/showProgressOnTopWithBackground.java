/*
 * An abstract base holding public, mutable request fields: two showProgressOnTop addresses, a
 * JSONObject, several strings and a nullable Boolean. Its protected constructor leaves every field
 * null.
 */
package o;

import org.json.JSONObject;

public abstract class showProgressOnTopWithBackground {
    public String MediaBrowserCompat$MediaItem$1;
    public Boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    public showProgressOnTop MediaDescriptionCompat;
    public JSONObject MediaDescriptionCompat$1;
    public String MediaMetadataCompat;
    public String MediaMetadataCompat$1;
    public showProgressOnTop MediaSessionCompat$ResultReceiverWrapper$1;
    public String RatingCompat;
    public String RatingCompat$1;

    protected showProgressOnTopWithBackground() {
    }
}
