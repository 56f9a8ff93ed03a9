/*
 * Plain data holder with four public string fields (status, message, reference, token) and no
 * logic.
 */
package o;

public final class VerifyOTPResponse {
    public String status;
    public String message;
    public String reference;
    public String token;
}
