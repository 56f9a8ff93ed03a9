package com.bp.mobile.bpme.commonlibrary.api.model;

/**
 * Holds, for the whole process, the user's consents as last read from or sent to the consent
 * service, and whether the offers screen has already sent a consent change.
 */
public final class UserConsentsCache {

    private static UserConsentsCache instance;

    private BPmeUserConsents responseGetUserConsents;
    private boolean userConsentSentFromOffers;

    private UserConsentsCache() {
    }

    public static synchronized UserConsentsCache getInstance() {
        if (instance == null) {
            instance = new UserConsentsCache();
        }
        return instance;
    }

    public BPmeUserConsents getResponseGetUserConsents() {
        return responseGetUserConsents;
    }

    public void setResponseGetUserConsents(BPmeUserConsents responseGetUserConsents) {
        this.responseGetUserConsents = responseGetUserConsents;
    }

    public boolean isUserConsentSentFromOffers() {
        return userConsentSentFromOffers;
    }

    public void setUserConsentSentFromOffers(boolean userConsentSentFromOffers) {
        this.userConsentSentFromOffers = userConsentSentFromOffers;
    }
}
