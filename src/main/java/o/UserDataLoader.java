package o;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the loyalty user data once the "Personal Loyalty" consent is given (ConsentCheckAction):
 * whether it has started, and the fetch. Nothing in the tree creates one yet.
 */
public abstract class UserDataLoader {
    public boolean loaded;

    public abstract void fetch(Context context, CompositeDisposable disposables, ErrorCallback errorCallback);
}
