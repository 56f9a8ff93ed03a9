package o;

import java.util.List;

/**
 * Collects a builder-style state. The ExecutorFactory starts from
 * ExecutorFactory.MediaBrowserCompat$MediaItem, and the other optional fields start as null.
 */
public final class execute$lambda_1<D extends unsubscribe.read> implements Logger {
    public final AndroidApplicationInfo RemoteActionCompatParcelizer;
    public final unsubscribe<D> MediaBrowserCompat$MediaItem$1;
    public ExecutorFactory MediaBrowserCompat$CustomActionResultReceiver;
    public List<TypeAliasesKt> read;
    public Boolean IconCompatParcelizer;
    public Boolean MediaDescriptionCompat;
    public Boolean MediaBrowserCompat$MediaItem;
    public Callback$annotations write;

    public execute$lambda_1(AndroidApplicationInfo androidApplicationInfo, unsubscribe<D> unsubscribe) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(androidApplicationInfo, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(unsubscribe, "");
        this.RemoteActionCompatParcelizer = androidApplicationInfo;
        this.MediaBrowserCompat$MediaItem$1 = unsubscribe;
        this.MediaBrowserCompat$CustomActionResultReceiver = ExecutorFactory.MediaBrowserCompat$MediaItem;
    }

    @Override
    public final Object write(ExecutorFactory executorFactory) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(executorFactory, "");
        ExecutorFactory combined = this.MediaBrowserCompat$CustomActionResultReceiver.read(executorFactory);
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(combined, "");
        this.MediaBrowserCompat$CustomActionResultReceiver = combined;
        return this;
    }
}
