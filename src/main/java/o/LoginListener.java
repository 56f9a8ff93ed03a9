/*
 * Callback pair that reports whether LoginManager.login succeeded or failed.
 */
package o;

/** LoginManager.login's result. */
public interface LoginListener {
    void onSuccess();

    void onFailure();
}
