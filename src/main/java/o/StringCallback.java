/*
 * Callback that receives a single string result through onResult.
 */
package o;

public abstract interface StringCallback {
    public abstract void onResult(String value);
}
