/*
 * Read-only holder of the reply's success flag and message, with no setters.
 */
package o;

/** VerifyPhoneService's reply. */
public final class VerifyResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
