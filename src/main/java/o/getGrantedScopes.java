package o;

import com.google.android.gms.tasks.OnFailureListener;

/** A failed beginSignIn of GoogleSignInFragment: the error goes to the fragment's callback, when one is set. */
public final class getGrantedScopes implements OnFailureListener {
    private final GoogleSignInFragment fragment;

    public getGrantedScopes(GoogleSignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        org.forgerock.android.auth.FRListener<requestExtraScopes> callback = fragment.callback;
        if (callback != null) {
            callback.onException(e);
        }
    }
}
