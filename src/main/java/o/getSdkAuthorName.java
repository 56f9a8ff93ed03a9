package o;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * The store of the user's car wash codes (MessageCenterService entries), as its callers use it: a
 * call with one entry and one with a list (each completes when done) and the stored list as an
 * Observable. NoConnectionError hands each call to its database (getSdkPlatform).
 */
public interface getSdkAuthorName {
    Completable MediaBrowserCompat$CustomActionResultReceiver(MessageCenterService item);

    Observable<List<MessageCenterService>> IconCompatParcelizer();

    Completable MediaBrowserCompat$CustomActionResultReceiver(List<MessageCenterService> items);
}
