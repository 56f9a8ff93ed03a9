/*
 * Call callback in which onResult receives the response and onError receives the failure.
 */
package o;

public interface IMessengerCompat<T> {
    void onResult(IMessengerCompat$Impl<T> call, retrofit2.Response<T> response);

    void onError(IMessengerCompat$Impl<T> call, Throwable error);
}
