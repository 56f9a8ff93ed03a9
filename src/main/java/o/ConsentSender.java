package o;

/** Sends a contact consent; ContactConsentCallback sends the current one once the consents cache has loaded. */
public interface ConsentSender {
    void send(boolean flag, ContactConsent consent);
}
