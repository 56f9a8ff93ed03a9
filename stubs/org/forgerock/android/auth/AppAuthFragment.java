// Stand-in for the ForgeRock Android SDK's AppAuthFragment (the SDK is not served): the headless
// fragment of a browser sign-in. It opens the sign-in page and reads the browser's answer as the
// SDK's does: an error, or no answer (the user went back), fails with a
// BrowserAuthenticationException; a completed sign-in makes the current user. There is no token
// endpoint here, so that user gets a fresh access token and id token made on the device.
package org.forgerock.android.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.UUID;

import org.forgerock.android.auth.exception.BrowserAuthenticationException;

public class AppAuthFragment extends Fragment {
    private static final String TAG = "org.forgerock.android.auth.AppAuthFragment";
    private FRListener<FRUser> listener;

    static void launch(FragmentManager fragmentManager, FRListener<FRUser> listener) {
        AppAuthFragment fragment = new AppAuthFragment();
        fragment.listener = listener;
        fragmentManager.beginTransaction().add(fragment, TAG).commit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A guess: the sign-in server's default URL (auth/ServerSettings); no sign-in page path is pinned.
        startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://auth.example/am")), 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        getParentFragmentManager().beginTransaction().remove(this).commit();
        String error = intent == null ? null : intent.getStringExtra("net.openid.appauth.AuthorizationException");
        if (error != null || intent == null || resultCode != Activity.RESULT_OK) {
            listener.onException(new BrowserAuthenticationException(error != null ? error : "No response data"));
            return;
        }
        FRUser user = new FRUser(new AccessToken(UUID.randomUUID().toString(), "Bearer", null, 3600, null, UUID.randomUUID().toString(), null));
        FRUser.setCurrentUser(user);
        listener.onSuccess(user);
    }
}
