/*
 * Hands a consumer to the implementation, which may deliver values of T to it.
 */
package o;

public interface ResultCallback<T> {
    void onResult(final ValueConsumer<? super T> returnFunction);

}
