/*
 * Headless fragment that runs Google One Tap sign-in and reports the Google ID token through
 * callback. onCreate reads an IdpClient from the arguments, builds a BeginSignInRequest from its
 * server client id and optional nonce, and starts beginSignIn. SignInSuccessListener then launches
 * the returned intent with request code 1000, and getGrantedScopes is registered as the failure
 * listener. onActivityResult turns the launched screen's result into either a requestExtraScopes
 * holding the token or an exception.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.os.OperationCanceledException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.common.api.ApiException;

public class GoogleSignInFragment extends Fragment {
    /**
     * Must be assigned before onCreate runs, because the missing-client path there and the success
     * path in onActivityResult call it without a null check; the other error paths skip reporting
     * when it is null.
     */
    public org.forgerock.android.auth.FRListener<requestExtraScopes> callback;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        IdpClient idpClient;
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            idpClient = (IdpClient) getArguments().getSerializable("IDP_CLIENT");
            // Both missing-argument paths report an IllegalArgumentException and return before any
            // sign-in client is created.
            if (idpClient == null) {
                this.callback.onException(new IllegalArgumentException("IDP Client is missing from Argument"));
                return;
            }
        } else {
            idpClient = null;
            this.callback.onException(new IllegalArgumentException("IDP Client is missing from Argument"));
            return;
        }
        SignInClient signInClient = Identity.getSignInClient(getContext());
        // With filtering by authorized accounts turned off, every Google account on the device is
        // offered, not only those already used with this app.
        BeginSignInRequest.GoogleIdTokenRequestOptions.Builder filterByAuthorizedAccounts = BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true).setServerClientId(idpClient.serverClientId()).setFilterByAuthorizedAccounts(false);
        String nonce = idpClient.nonce();
        // A null or empty nonce is left unset rather than sent as an empty value.
        if (nonce != null && nonce.length() != 0) {
            filterByAuthorizedAccounts.setNonce(idpClient.nonce());
        }
        BeginSignInRequest build = BeginSignInRequest.builder().setGoogleIdTokenRequestOptions(filterByAuthorizedAccounts.build()).build();
        signInClient.beginSignIn(build).addOnSuccessListener(new SignInSuccessListener(this)).addOnFailureListener(new getGrantedScopes(this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK and 0 is RESULT_CANCELED; any other result code returns without
        // reporting anything.
        if (resultCode != -1) {
            if (resultCode == 0) {
                try {
                    if (data != null) {
                        // If the returned intent makes this call throw ApiException, that
                        // exception is reported instead of a plain cancellation; otherwise its
                        // result is discarded.
                        Identity.getSignInClient(getContext()).getSignInCredentialFromIntent(data);
                    }
                    org.forgerock.android.auth.FRListener<requestExtraScopes> setscreenresolution = this.callback;
                    OperationCanceledException operationCanceledException = new OperationCanceledException();
                    if (setscreenresolution != null) {
                        setscreenresolution.onException(operationCanceledException);
                        return;
                    }
                    return;
                } catch (ApiException e) {
                    org.forgerock.android.auth.FRListener<requestExtraScopes> setscreenresolution2 = this.callback;
                    if (setscreenresolution2 != null) {
                        setscreenresolution2.onException(e);
                        return;
                    }
                    return;
                }
            }
            return;
        }
        // A successful result is only handled for request code 1000, the code
        // SignInSuccessListener uses.
        if (requestCode == 1000) {
            try {
                String googleIdToken = Identity.getSignInClient(getContext()).getSignInCredentialFromIntent(data).getGoogleIdToken();
                requestExtraScopes requestextrascopes = new requestExtraScopes(googleIdToken);
                // The token is delivered to callback without a null check.
                this.callback.onSuccess(requestextrascopes);
            } catch (ApiException e2) {
                org.forgerock.android.auth.FRListener<requestExtraScopes> setscreenresolution3 = this.callback;
                if (setscreenresolution3 != null) {
                    setscreenresolution3.onException(e2);
                }
            }
        }
    }
}
