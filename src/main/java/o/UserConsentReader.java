/*
 * Decides from the cached consent list whether the terms and privacy screen must be shown.
 * shouldShowTermsAndPrivacy checks both consent types against version 2.0 and stores the combined
 * answer in preferences. isConsentMissing reports a consent type that has neither a version nor
 * acceptance. Both lookups scan UserConsentsCache and stop at the first entry that matches.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsent;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;

import java.util.Iterator;

public final class UserConsentReader {
    public static boolean shouldShowTermsAndPrivacy(Context context) {
        BPmeUserInfo bPmeUserInfo = (BPmeUserInfo)PreferenceStore.getObject(context, "user_info", new UserInfoTypeToken().getType());
        boolean bl = UserConsentReader.isConsentOutdated("Terms and Conditions", "2.0");
        boolean bl2 = UserConsentReader.isConsentOutdated("Privacy Policy", "2.0");
        // The flag is written before returning, so preferences hold true when either consent is
        // outdated and false otherwise.
        PreferenceStore.putBoolean(context, "is_accept_terms_and_privacy_policy_displayed", bl || bl2);
        if (!bl && !bl2) {
            return false;
        }
        return true;
    }

    public static boolean isConsentOutdated(String string, String string2) {
        Iterator iterator = UserConsentsCache.getInstance().getResponseGetUserConsents().getUserConsentsList().iterator();
        do {
            // Running out of entries without an accepted consent of this type means not outdated;
            // an empty list also gives false.
            if (!iterator.hasNext()) {
                return false;
            }
            BPmeUserConsent bPmeUserConsent = (BPmeUserConsent)iterator.next();
            // Entries with a null type, a different type, or no acceptance are skipped, so only an
            // accepted consent of the wanted type decides.
            if (bPmeUserConsent.getConsentType() == null || !bPmeUserConsent.getConsentType().equals(string) || !bPmeUserConsent.isConsentAccepted()) continue;
            // Numeric comparison of the dot-separated parts against the given version: "1.5" is outdated against "2.0",
            // while "2.0" and "2.1" are not.
            if (bPmeUserConsent.getConsentVersion() != null && !TargetingState.isLowerVersion(bPmeUserConsent.getConsentVersion(), string2)) {
                return false;
            }
            // A null version counts as outdated, just like a lower version.
            return true;
        } while (true);
    }

    public static boolean isConsentMissing(String string) {
        Iterator iterator = UserConsentsCache.getInstance().getResponseGetUserConsents().getUserConsentsList().iterator();
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            BPmeUserConsent bPmeUserConsent = (BPmeUserConsent)iterator.next();
            // Null entries and entries of other types are skipped; the first entry of the wanted
            // type decides the answer.
            if (bPmeUserConsent == null || bPmeUserConsent.getConsentType() == null || !bPmeUserConsent.getConsentType().equals(string)) continue;
            // An entry that has either a version or acceptance returns false here.
            if (bPmeUserConsent.getConsentVersion() == null && !bPmeUserConsent.isConsentAccepted()) {
                return true;
            }
            return false;
        } while (true);
    }
}
