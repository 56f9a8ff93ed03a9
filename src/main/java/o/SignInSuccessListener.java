/*
 * Success listener for beginSignIn in GoogleSignInFragment: it launches the returned pending
 * intent through the fragment with request code 1000, so the result arrives in that fragment's
 * onActivityResult. If the launch throws SendIntentException, the exception goes to the callback
 * when one is set.
 */
package o;

import android.content.IntentSender;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SignInSuccessListener implements OnSuccessListener {
    private GoogleSignInFragment fragment;

    public SignInSuccessListener(GoogleSignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        GoogleSignInFragment signInFragment = this.fragment;
        BeginSignInResult beginSignInResult = (BeginSignInResult) obj;
        try {
            // Launched with no fill-in intent, no flag changes and no options.
            signInFragment.startIntentSenderForResult(beginSignInResult.getPendingIntent().getIntentSender(), 1000, null, 0, 0, 0, null);
        } catch (IntentSender.SendIntentException e) {
            org.forgerock.android.auth.FRListener<requestExtraScopes> setscreenresolution = signInFragment.callback;
            if (setscreenresolution != null) {
                setscreenresolution.onException(e);
            }
        }
    }
}
