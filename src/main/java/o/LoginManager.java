package o;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.reactivex.Single;

/** The sign-in after phone verification (ConfigurationReader.loginManager; registered by nothing yet). */
public interface LoginManager {
    Single requestUserToken(Context context);

    Single requestToken(Context context);

    void login(Context context, boolean silent, LoginListener listener, boolean force);

    Fragment getMainFragment();
}
