/*
 * Declares the operations an implementation must provide around device location, sites and stores.
 * It accepts a Location, a list of site resources and string values. It answers several yes-or-no
 * queries, including one about a StoreResponse, and returns downtime and pilot-site models and
 * strings. It starts a lookup that delivers a Result through an RxJava Single. Callers can also
 * register a navigation-result listener and a conversation callback, and pass a pair of
 * configuration serializers.
 */
package o;

import android.location.Location;

import io.reactivex.Single;

import java.util.List;

public interface getBgPoll {
    void IconCompatParcelizer(Location location);

    boolean IconCompatParcelizer();

    void MediaBrowserCompat$CustomActionResultReceiver();

    void MediaBrowserCompat$CustomActionResultReceiver(String value);

    boolean MediaBrowserCompat$ItemReceiver();

    boolean MediaBrowserCompat$MediaItem();

    com.bp.mobile.bpme.commonlibrary.model.SectionDowntime MediaBrowserCompat$MediaItem$1();

    void MediaBrowserCompat$SearchResultReceiver();

    void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();

    boolean MediaDescriptionCompat();

    void MediaDescriptionCompat$1();

    void MediaMetadataCompat();

    void MediaMetadataCompat$1();

    void RatingCompat();

    boolean RatingCompat$1();

    String RemoteActionCompatParcelizer();

    void RemoteActionCompatParcelizer(String value);

    void RemoteActionCompatParcelizer(String first, String second);

    void RemoteActionCompatParcelizer(NavigationResultListener responses);

    boolean RemoteActionCompatParcelizer(com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse response);

    String read();

    void read(ConversationCallback conversation);

    com.bp.mobile.bpme.commonlibrary.model.GlobalAppPilotSites write();

    Single<com.bp.mobile.bpme.mbasslibrary.model.Result> write(String value);

    void write(List<com.bp.mobile.bpme.mbasslibrary.model.SiteResource> resources);

    void write(Serializers$configurationSerializer$2 serializer, Serializers$configurationSerializer$2$1 nestedSerializer);
}
