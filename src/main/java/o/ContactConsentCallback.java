/*
 * Forwards a finished consent-cache load to the sender, passing false and the current contact
 * consent.
 */
package o;

public final class ContactConsentCallback implements UserConsentsCache.Completion
{
    private ConsentSender sender;
    
    @Override
    public final void onComplete() {
        this.sender.send(false, ContactConsent.current());
    }
    
    public ContactConsentCallback(final ConsentSender sender) {
        this.sender = sender;
    }
}
