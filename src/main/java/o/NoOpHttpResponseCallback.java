/*
 * HTTP response callback that discards both the result string and any exception.
 */
package o;

public final class NoOpHttpResponseCallback implements com.braintreepayments.api.HttpResponseCallback {


    @Override
    public void onResult(String s, Exception e) {

    }
}
