package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsent;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;

/**
 * Reads the user's consents as the account API returns them: the list holds the consents the user
 * has given, each under its consent type.
 */
public final class ConsentUtils {
    private ConsentUtils() {
    }

    public static boolean hasConsent(String consentType, BPmeUserConsents userConsents) {
        if (userConsents != null && userConsents.getUserConsentsList() != null) {
            for (BPmeUserConsent consent : userConsents.getUserConsentsList()) {
                if (consentType.equals(consent.getConsentType())) {
                    return true;
                }
            }
        }
        return false;
    }
}
