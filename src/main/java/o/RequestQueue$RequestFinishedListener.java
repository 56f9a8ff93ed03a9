/*
 * Fragment result listener that copies two booleans from the result bundle into the receipts email
 * fragment's fields, ignoring the request key; per Bundle.getBoolean, a missing key reads as
 * false.
 */
package o;

import android.os.Bundle;

public final class RequestQueue$RequestFinishedListener implements androidx.fragment.app.FragmentResultListener {
    private ReceiptsEmailFragment fragment;

    public RequestQueue$RequestFinishedListener(ReceiptsEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        this.fragment.isEmailVerificationRequired = bundle.getBoolean("IS_EMAIL_VERIFICATION_REQUIRED_BUNDLE_KEY");
        this.fragment.isReceiptsEmailChanged = bundle.getBoolean("RECEIPTS_EMAIL_SUCCESSFULLY_CHANGED_BUNDLE_KEY");
    }
}
