/*
 * Looks up the consents cache singleton and scans its list; a missing response or list counts as
 * not accepted.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsent;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;

/**
 * Reads the user's cached consents.
 */
public final class HttpJsonResponseReader {
    private HttpJsonResponseReader() {
    }

    /** Whether the cached consents hold the consent type accepted at that version. */
    public static boolean hasAccepted(String consentType, String version) {
        BPmeUserConsents userConsents = UserConsentsCache.getInstance().getResponseGetUserConsents();
        if (userConsents == null || userConsents.getUserConsentsList() == null) {
            return false;
        }
        // An entry matches only when type, accepted flag and version all agree, and the first
        // match ends the scan. Calling equals on the arguments lets null entry fields give false,
        // but null arguments throw.
        for (BPmeUserConsent consent : userConsents.getUserConsentsList()) {
            if (consentType.equals(consent.getConsentType()) && consent.isConsentAccepted()
                    && version.equals(consent.getConsentVersion())) {
                return true;
            }
        }
        return false;
    }
}
