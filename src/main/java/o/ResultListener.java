/*
 * Callback interface with a start notice and a ResultPayload delivery.
 */
package o;

public interface ResultListener {
    void onStart();

    void onResult(ResultPayload result);
}
