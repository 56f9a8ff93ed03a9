package o;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * The database access behind the car wash code store (NoConnectionError), with the members it
 * calls: one taking an entry, one taking a list (each completes when done), and the stored list.
 */
public interface getSdkPlatform {
    Completable write(MessageCenterService item);

    Observable<List<MessageCenterService>> IconCompatParcelizer();

    Completable read(List<MessageCenterService> items);
}
