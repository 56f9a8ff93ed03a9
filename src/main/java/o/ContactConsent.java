package o;

/**
 * The user's current contact consent, as ContactConsentCallback reads it. Guess: a holder; nothing in
 * the tree sets it yet, so it holds none.
 */
public final class ContactConsent {
    static ContactConsent current;

    public static ContactConsent current() {
        return current;
    }
}
