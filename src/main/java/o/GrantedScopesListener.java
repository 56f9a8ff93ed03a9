/*
 * Task failure listener that forwards the exception to the fragment's FRListener callback if one
 * is set. The callback is read when the failure arrives, and with no callback the failure is
 * dropped.
 */
package o;

import com.google.android.gms.tasks.OnFailureListener;

public final class GrantedScopesListener implements OnFailureListener {
    private GoogleSignInFragment fragment;

    @Override
    public final void onFailure(Exception exc) {
        org.forgerock.android.auth.FRListener<requestExtraScopes> scopeCallback = this.fragment.callback;
        if (scopeCallback != null) {
            scopeCallback.onException(exc);
        }
    }

    public GrantedScopesListener(GoogleSignInFragment googleSignInFragment) {
        this.fragment = googleSignInFragment;
    }
}
