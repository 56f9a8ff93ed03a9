/*
 * Callback for a user consent request, reporting either failure or the returned consents.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;

public interface UserConsentCallback {
    void onUserConsentResponseFail();

    void onUserConsentResponseSuccess(BPmeUserConsents consents);
}
