package o;

/**
 * What ValueCallable, ProfileValueCallable and getCustomDomain read. Guess: nothing in the tree makes
 * one, so this is the plainest holder of the fields they read: two sources of a current value (JSON
 * text) and the handler a payment method is handed to.
 */
public class UpdatePhoneNumberBodyDetails {
    public Source source;
    public Source provider;
    public Handler handler;

    public interface Source {
        Snapshot current();
    }

    public static class Snapshot {
        public String value;
    }

    public interface Handler {
        Object handle(Object value);
    }
}
