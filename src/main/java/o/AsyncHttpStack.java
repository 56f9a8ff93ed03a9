/*
 * Supplies the current user's id and an observable of message center entries.
 */
package o;

import java.util.List;

public interface AsyncHttpStack {
    String getUserId();

    io.reactivex.Observable<List<MessageCenterService>> getMessages();
}
