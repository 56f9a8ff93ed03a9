package o;

import android.content.Context;

/** Guess: the presenter side FragmentResetPresenter implements; only the member it overrides. */
public interface getGreetingBody {
    void read(Context context);
}
