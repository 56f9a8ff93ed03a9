package o;

/**
 * The host IdentityCore forwards its clicks to, whatever view was clicked.
 */
public interface IdentityConstants$EventDataKeys$Identity {
    void handleClick();

    static void handleClick(IdentityConstants$EventDataKeys$Identity identity) {
        identity.handleClick();
    }
}
