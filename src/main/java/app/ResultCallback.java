/*
 * Callback that receives either a successful response of type T or the Throwable of a failure.
 */
package app;

public interface ResultCallback<T> {
     void onSuccess(T response);

     void onFailure(Throwable error);
}
