/*
 * Forwards each interface call to the getSdkPlatform given at construction. The single-item call
 * goes to write, the list call goes to read, and the no-argument query goes to
 * IconCompatParcelizer. The Completable or Observable is returned unchanged, with no extra
 * scheduling or error handling.
 */
package o;

import io.reactivex.Completable;

import java.util.List;

public final class NoConnectionError implements getSdkAuthorName {
    @Override
    public final Completable MediaBrowserCompat$CustomActionResultReceiver(MessageCenterService item) {
        return this.database.write(item);
    }

    @Override
    public final io.reactivex.Observable<List<MessageCenterService>> IconCompatParcelizer() {
        return this.database.IconCompatParcelizer();
    }

    @Override
    public final Completable MediaBrowserCompat$CustomActionResultReceiver(List<MessageCenterService> messages) {
        return this.database.read(messages);
    }

    public NoConnectionError(getSdkPlatform database) {
        this.database = database;
    }

    private final getSdkPlatform database;
}
