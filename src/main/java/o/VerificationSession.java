package o;

/**
 * The number a card's verification code was sent to, and what a resend passes on (FloatingButton).
 * Guess: nothing in the tree sets them.
 */
public final class VerificationSession {
    public static VerificationSession instance;
    public String phoneNumber;
    public String resendParameter;
}
