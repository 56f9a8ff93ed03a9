package o;

/**
 * The registration in progress: the email a registration was accepted for
 * (PhoneEntryBasePresenter keeps it here).
 */
public final class SessionHolder {
    public static SessionHolder instance;
    public String email;
}
