/*
 * Runnable base class whose onStart, onSuccess and onError hooks do nothing by default.
 */
package o;

public abstract class MagnesRequestTask implements Runnable {
    private String tag = "****MagnesRequest****";

    public void onError() {
    }

    public void onStart() {
    }

    public void onSuccess() {
    }
}
