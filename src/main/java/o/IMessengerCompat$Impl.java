/*
 * Call contract that runs a request either synchronously with execute or asynchronously with
 * enqueue, reporting to an IMessengerCompat callback.
 */
package o;

import java.io.IOException;

public interface IMessengerCompat$Impl<T> extends Cloneable {
    okhttp3.Request request();

    IMessengerCompat$Impl<T> copy();

    void enqueue(IMessengerCompat<T> callback);

    boolean isFinished();

    retrofit2.Response<T> execute() throws IOException;

    void cancel();
}
