/*
 * Accumulates settings for one Apollo operation together with an AndroidApplicationInfo. Callers
 * set the optional headers, HTTP method and three Boolean flags directly on public fields.
 * Execution context elements are added through write(ExecutionContext), which merges them into the
 * running context and returns the same object so calls can be chained.
 */
package o;

import com.apollographql.apollo3.api.ExecutionContext;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.http.HttpHeader;
import com.apollographql.apollo3.api.http.HttpMethod;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects a builder-style state. The execution context starts from
 * ExecutionContext.Empty, and the other optional fields start as null.
 */
public final class execute$lambda_1<D extends Operation.Data> implements Logger {
    public final AndroidApplicationInfo RemoteActionCompatParcelizer;
    public final Operation<D> MediaBrowserCompat$MediaItem$1;
    /**
     * Only grows through write; each call replaces it with the merged result rather than mutating
     * the old context.
     */
    public ExecutionContext MediaBrowserCompat$CustomActionResultReceiver;
    public List<HttpHeader> read;
    /**
     * A null Boolean here means the option was never set, which is distinct from false.
     */
    public Boolean IconCompatParcelizer;
    public Boolean MediaDescriptionCompat;
    public Boolean MediaBrowserCompat$MediaItem;
    public HttpMethod write;

    public execute$lambda_1(AndroidApplicationInfo androidApplicationInfo, Operation<D> unsubscribe) {
        Intrinsics.checkNotNullParameter(androidApplicationInfo, "");
        Intrinsics.checkNotNullParameter(unsubscribe, "");
        this.RemoteActionCompatParcelizer = androidApplicationInfo;
        this.MediaBrowserCompat$MediaItem$1 = unsubscribe;
        this.MediaBrowserCompat$CustomActionResultReceiver = ExecutionContext.Empty;
    }

    @Override
    public final Object write(ExecutionContext executorFactory) {
        Intrinsics.checkNotNullParameter(executorFactory, "");
        // With Apollo's plus, elements of the argument replace elements of the current context
        // that have the same key.
        ExecutionContext combined = this.MediaBrowserCompat$CustomActionResultReceiver.plus(executorFactory);
        Intrinsics.checkNotNullParameter(combined, "");
        this.MediaBrowserCompat$CustomActionResultReceiver = combined;
        return this;
    }
}
