/*
 * Reactive message storage: saves return Completables, and observeMessages streams lists of
 * MessageCenterService.
 */
package o;

import java.util.List;

public interface MessageStore {

    io.reactivex.Completable saveMessage(final MessageCenterService message);

    io.reactivex.Completable saveMessages(final List<MessageCenterService> messages);

    io.reactivex.Observable<List<MessageCenterService>> observeMessages();
}
