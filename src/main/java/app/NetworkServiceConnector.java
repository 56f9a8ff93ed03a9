package app;

import android.content.Context;

/**
 * What StatusConsumer reports a failed status request to: the listener told of the failure and the
 * launcher started again with the caller's context (guess: nothing else pins their types).
 */
public final class NetworkServiceConnector {
    public final StatusListener statusListener;
    public final Launcher launcher;

    public NetworkServiceConnector(StatusListener statusListener, Launcher launcher) {
        this.statusListener = statusListener;
        this.launcher = launcher;
    }

    public interface StatusListener {
        void onFailure();
    }

    public interface Launcher {
        void start(Context context);
    }
}
