package app;

import android.content.Context;

/**
 * Error consumer that first reports failure to the connector's status listener, then starts the
 * connector's launcher with the stored context. A value that is not a Throwable throws
 * ClassCastException before either step.
 */
public final class StatusConsumer implements ValueConsumer {
    private NetworkServiceConnector androidNetworkServiceConnector;
    private Context context;

    public StatusConsumer(NetworkServiceConnector connector, Context context) {
        this.androidNetworkServiceConnector = connector;
        this.context = context;
    }

    @Override
    public final void accept(Object error) {
        NetworkServiceConnector connector = this.androidNetworkServiceConnector;
        Context context = this.context;
        ((Throwable) error).getMessage();
        connector.statusListener.onFailure();
        connector.launcher.start(context);
    }
}
