package o;

import com.apollographql.apollo3.api.ExecutionContext;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.http.HttpHeader;
import com.apollographql.apollo3.api.http.HttpMethod;

import java.util.List;

/**
 * Collects a builder-style state. The execution context starts from
 * ExecutionContext.Empty, and the other optional fields start as null.
 */
public final class execute$lambda_1<D extends Operation.Data> implements Logger {
    public final AndroidApplicationInfo RemoteActionCompatParcelizer;
    public final Operation<D> MediaBrowserCompat$MediaItem$1;
    public ExecutionContext MediaBrowserCompat$CustomActionResultReceiver;
    public List<HttpHeader> read;
    public Boolean IconCompatParcelizer;
    public Boolean MediaDescriptionCompat;
    public Boolean MediaBrowserCompat$MediaItem;
    public HttpMethod write;

    public execute$lambda_1(AndroidApplicationInfo androidApplicationInfo, Operation<D> unsubscribe) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(androidApplicationInfo, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(unsubscribe, "");
        this.RemoteActionCompatParcelizer = androidApplicationInfo;
        this.MediaBrowserCompat$MediaItem$1 = unsubscribe;
        this.MediaBrowserCompat$CustomActionResultReceiver = ExecutionContext.Empty;
    }

    @Override
    public final Object write(ExecutionContext executorFactory) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(executorFactory, "");
        ExecutionContext combined = this.MediaBrowserCompat$CustomActionResultReceiver.plus(executorFactory);
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(combined, "");
        this.MediaBrowserCompat$CustomActionResultReceiver = combined;
        return this;
    }
}
