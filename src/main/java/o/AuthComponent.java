package o;

import android.content.Context;

import io.reactivex.Single;

/**
 * The component AuthChecker obtains lazily and delegates its session check to. Nothing in the tree
 * sets one yet (guess: the host registers it in instance, as ConfigurationReader's services are).
 */
public abstract class AuthComponent {
    public static AuthComponent instance;

    public static AuthComponent lazy() {
        return instance;
    }

    public abstract Single<Boolean> isSessionValid(Context context, String string);
}
