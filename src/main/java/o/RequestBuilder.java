/*
 * Collects the settings for loading one model into a target and turns them into a tree of
 * requests. loadGeneric and the constructor's listener step work on the first builder not flagged
 * isThumbnailBuilt, cloning to reach it, and refuse locked builders. into builds the tree through
 * buildRequestRecursive, which wraps an error fallback around buildThumbnailRequest. That in turn
 * wraps a thumbnail around the single requests made by buildRequestInternal, and all requests in
 * one tree share one lock object. The finished request is then either reused or set on the target
 * and registered with the RequestManager and its tracker.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class RequestBuilder<TranscodeType> extends BaseRequestOptions implements Cloneable {
    public final Class<TranscodeType> transcodeClass;
    private final Context context;
    public final GlideContext glideContext;
    private RequestBuilder<TranscodeType> errorBuilder;
    /**
     * Set by loadGeneric; into throws until this is true.
     */
    private boolean isModelSet;
    /**
     * Raised only while buildThumbnailRequest builds the thumbnail chain, to detect a builder
     * reached again in that chain.
     */
    private boolean isThumbnailBuilding;
    private Object model;
    private TransitionOptions<?, ? super TranscodeType> transitionOptions;
    private final com.bumptech.glide.Glide glide;
    private final RequestManager requestManager;
    private List<RequestListener<TranscodeType>> requestListeners;
    /**
     * Nested thumbnail and error builders; buildClone replaces both with clones of their own.
     */
    private RequestBuilder<TranscodeType> thumbnailBuilder;
    /**
     * Used only when thumbnailBuilder is null, to derive a scaled thumbnail request from this
     * builder's options.
     */
    private Float thumbSizeMultiplier;
    /**
     * Read when this builder acts as a thumbnail: while true, the parent's transition options are
     * used instead of this builder's.
     */
    private boolean isDefaultTransitionOptionsSet = true;

    static {
        new RequestOptions().read(AppsFlyerInAppPurchaseValidatorListener.DEFAULT).read(Priority.LOW).lock();
    }

    protected RequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> cls, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = cls;
        this.context = context;
        GlideContext glideContext = requestManager.glide.write;
        // An exact key in glideContext.write is tried first; otherwise any key that is a supertype
        // of cls matches, and the last match in map iteration order wins. For example, a
        // BitmapDrawable class with only a Drawable key takes the Drawable entry; with no match,
        // DEFAULT_TRANSITION_OPTIONS applies.
        TransitionOptions transitionOptions = glideContext.write.get(cls);
        if (transitionOptions == null) {
            for (Map.Entry<Class<?>, TransitionOptions<?, ?>> entry : glideContext.write.entrySet()) {
                if (entry.getKey().isAssignableFrom(cls)) {
                    transitionOptions = entry.getValue();
                }
            }
        }
        this.transitionOptions = transitionOptions == null ? (TransitionOptions<?, ? super TranscodeType>) GlideContext.DEFAULT_TRANSITION_OPTIONS : transitionOptions;
        this.glideContext = glide.write;
        // Each non-null listener from requestManager.read is appended, and the list is created on
        // first use; a locked builder raises IllegalStateException.
        for (RequestListener<Object> listener : requestManager.read) {
            // Walk to the builder that may be modified
            RequestBuilder requestBuilder;
            // The walk follows buildClone() results while isThumbnailBuilt is set, and the
            // listener goes to the builder it stops on.
            for (requestBuilder = this; requestBuilder.isThumbnailBuilt; requestBuilder = requestBuilder.buildClone()) {
            }
            if (listener != null) {
                if (requestBuilder.requestListeners == null) {
                    requestBuilder.requestListeners = new ArrayList<>();
                }
                requestBuilder.requestListeners.add(listener);
            }
            if (requestBuilder.isLocked) {
                throw new IllegalStateException("You cannot modify locked T, consider clone()");
            }
        }
        // Default options from requestManager.write() are applied last, must not be null, and go
        // straight to super.apply.
        RequestOptions defaultOptions = requestManager.write();
        Objects.requireNonNull(defaultOptions, "Argument must not be null");
        super.apply(defaultOptions);
    }

    /**
     * Like apply, but typed to return this builder class; a null argument throws
     * NullPointerException.
     */
    public final RequestBuilder<TranscodeType> read(BaseRequestOptions<?> baseRequestOptions) {
        Objects.requireNonNull(baseRequestOptions, "Argument must not be null");
        return (RequestBuilder) super.apply(baseRequestOptions);
    }

    public final RequestBuilder<TranscodeType> load(Object obj) {
        return loadGeneric(obj);
    }

    @Override
    public final BaseRequestOptions apply(BaseRequestOptions baseRequestOptions) {
        Objects.requireNonNull(baseRequestOptions, "Argument must not be null");
        return (RequestBuilder) super.apply(baseRequestOptions);
    }

    /**
     * Reaches the parent apply without the null check that the public overloads add; used by
     * load(Integer).
     */
    private BaseRequestOptions superApply(BaseRequestOptions baseRequestOptions) {
        return super.apply(baseRequestOptions);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return buildClone();
    }

    /**
     * clone and write both delegate to buildClone, so either route gives the same result.
     */
    @Override
    public final BaseRequestOptions write() {
        return buildClone();
    }

    /**
     * Starting from the builder returned by super.write(), the shared references are swapped for
     * new ones: a copy() of transitionOptions, a new ArrayList of listeners, and recursive clones
     * of the thumbnail and error builders.
     */
    private RequestBuilder<TranscodeType> buildClone() {
        RequestBuilder requestBuilder = (RequestBuilder) super.write();
        requestBuilder.transitionOptions = requestBuilder.transitionOptions.copy();
        if (requestBuilder.requestListeners != null) {
            requestBuilder.requestListeners = new ArrayList(requestBuilder.requestListeners);
        }
        RequestBuilder thumbnail = requestBuilder.thumbnailBuilder;
        if (thumbnail != null) {
            requestBuilder.thumbnailBuilder = thumbnail.buildClone();
        }
        RequestBuilder error = requestBuilder.errorBuilder;
        if (error != null) {
            requestBuilder.errorBuilder = error.buildClone();
        }
        return requestBuilder;
    }

    /**
     * Throws IllegalArgumentException if load was never called. The override width comes from
     * baseRequestOptions.read() and the height from getOverrideHeight(); the new Object() becomes
     * the lock shared by every request in the tree.
     */
    public final <Y extends ResourceCallback<TranscodeType>> Y into(Y target, RequestListener<TranscodeType> requestListener, BaseRequestOptions<?> baseRequestOptions, java.util.concurrent.Executor executor) {
        Objects.requireNonNull(target, "Argument must not be null");
        if (!this.isModelSet) {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
        Request request = buildRequestRecursive(new Object(), target, requestListener, null, this.transitionOptions, baseRequestOptions.getPriority(), baseRequestOptions.read(), baseRequestOptions.getOverrideHeight(), baseRequestOptions, executor);
        Request previous = target.getRequest();
        // When the new request is equivalent, the target's current request is reused and begun if
        // idle. The exception is isCacheable false with a previous request already complete, which
        // gets a fresh request; for example, an equivalent, cacheable, complete request is reused
        // and nothing new runs.
        if (request.isEquivalentTo(previous) && !(!baseRequestOptions.isCacheable && previous.isComplete())) {
            Objects.requireNonNull(previous, "Argument must not be null");
            if (!previous.isRunning()) {
                previous.begin();
            }
            return target;
        }
        if (target != null) {
            // The target is passed to requestManager.write before it takes the new request.
            this.requestManager.write(target);
        }
        target.setRequest(request);
        RequestManager requestManager = this.requestManager;
        // Registration happens under the RequestManager lock, so the target set and the tracker
        // lists change together.
        synchronized (requestManager) {
            requestManager.write.targets.add(target);
            RequestTracker requestTracker = requestManager.requestTracker;
            requestTracker.requests.add(request);
            // If the tracker's read flag is clear, the request starts at once; if it is set,
            // request.write() is called and the request waits in pendingRequests.
            if (!requestTracker.read) {
                request.begin();
            } else {
                request.write();
                requestTracker.pendingRequests.add(request);
            }
        }
        return target;
    }

    /**
     * Moves one step up and caps at IMMEDIATE: LOW→NORMAL, NORMAL→HIGH, and HIGH or
     * IMMEDIATE→IMMEDIATE; any other value throws IllegalArgumentException.
     */
    private Priority getNextPriority(Priority priority) {
        switch (priority) {
            case LOW:
                return Priority.NORMAL;
            case NORMAL:
                return Priority.HIGH;
            case HIGH:
            case IMMEDIATE:
                return Priority.IMMEDIATE;
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("unknown priority: ");
                sb.append(getPriority());
                throw new IllegalArgumentException(sb.toString());
        }
    }

    private Request buildRequestRecursive(Object requestLock, ResourceCallback<TranscodeType> resourceCallback, RequestListener<TranscodeType> requestListener, RequestCoordinator requestCoordinator, TransitionOptions<?, ? super TranscodeType> transitionOptions, Priority priority, int overrideWidth, int overrideHeight, BaseRequestOptions<?> baseRequestOptions, java.util.concurrent.Executor executor) {
        ParentCoordinator parentCoordinator;
        RequestCoordinator requestCoordinator2;
        // With an error builder present, a ParentCoordinator becomes the parent of the main
        // request and is returned in its place.
        if (this.errorBuilder != null) {
            requestCoordinator2 = new ParentCoordinator(requestLock, requestCoordinator);
            parentCoordinator = (ParentCoordinator) requestCoordinator2;
        } else {
            parentCoordinator = null;
            requestCoordinator2 = requestCoordinator;
        }
        Request mainRequest = buildThumbnailRequest(requestLock, resourceCallback, requestListener, requestCoordinator2, transitionOptions, priority, overrideWidth, overrideHeight, baseRequestOptions, executor);
        if (parentCoordinator == null) {
            return mainRequest;
        }
        int errorWidth = this.errorBuilder.read();
        int errorHeight = this.errorBuilder.getOverrideHeight();
        // The error request keeps its own override size unless the incoming size is valid and the
        // error builder has none, in which case it takes baseRequestOptions' size. For example,
        // options overriding 200×100 with an error builder that has no override give a 200×100
        // error request.
        if (Util.isValidDimensions(overrideWidth, overrideHeight) && !this.errorBuilder.isValidOverride()) {
            errorWidth = baseRequestOptions.read();
            errorHeight = baseRequestOptions.getOverrideHeight();
        }
        RequestBuilder<TranscodeType> requestBuilder = this.errorBuilder;
        // Because this recursion uses the error builder's own options, priority and transition
        // options, that builder can carry its own thumbnail or error fallback.
        Request errorRequest = requestBuilder.buildRequestRecursive(requestLock, resourceCallback, requestListener, parentCoordinator, requestBuilder.transitionOptions, requestBuilder.getPriority(), errorWidth, errorHeight, this.errorBuilder, executor);
        parentCoordinator.primary = mainRequest;
        parentCoordinator.error = errorRequest;
        return parentCoordinator;
    }

    private Request buildThumbnailRequest(Object requestLock, ResourceCallback<TranscodeType> resourceCallback, RequestListener<TranscodeType> requestListener, RequestCoordinator requestCoordinator, TransitionOptions<?, ? super TranscodeType> transitionOptions, Priority priority, int overrideWidth, int overrideHeight, BaseRequestOptions<?> baseRequestOptions, java.util.concurrent.Executor executor) {
        RequestBuilder<TranscodeType> requestBuilder = this.thumbnailBuilder;
        if (requestBuilder != null) {
            // Reaching this builder again while its own thumbnail chain is being built means it is
            // being used as both main request and thumbnail, so the build throws.
            if (this.isThumbnailBuilding) {
                throw new IllegalStateException("You cannot use a request as both the main request and a thumbnail, consider using clone() on the request(s) passed to thumbnail()");
            }
            TransitionOptions<?, ? super TranscodeType> transitionOptions2 = requestBuilder.transitionOptions;
            // A thumbnail still flagged isDefaultTransitionOptionsSet takes the parent's
            // transition options.
            TransitionOptions<?, ? super TranscodeType> thumbTransitionOptions = requestBuilder.isDefaultTransitionOptionsSet ? transitionOptions : transitionOptions2;
            // If bit 8 of the thumbnail's fields is set, it keeps its own priority; otherwise it
            // runs one step above the parent, so a NORMAL parent gives a HIGH thumbnail.
            Priority thumbPriority = (this.thumbnailBuilder.fields & 8) != 0 ? this.thumbnailBuilder.getPriority() : getNextPriority(priority);
            int thumbWidth = this.thumbnailBuilder.read();
            int thumbHeight = this.thumbnailBuilder.getOverrideHeight();
            // The thumbnail size follows the same rule as the error request's size.
            if (Util.isValidDimensions(overrideWidth, overrideHeight) && !this.thumbnailBuilder.isValidOverride()) {
                thumbWidth = baseRequestOptions.read();
                thumbHeight = baseRequestOptions.getOverrideHeight();
            }
            ThumbnailRequestCoordinator thumbnailRequestCoordinator = new ThumbnailRequestCoordinator(requestLock, requestCoordinator);
            // The full request is built before the flag is raised, so only the thumbnail recursion
            // is guarded.
            Request fullRequest = buildRequestInternal(requestLock, resourceCallback, requestListener, baseRequestOptions, thumbnailRequestCoordinator, transitionOptions, priority, overrideWidth, overrideHeight, executor);
            this.isThumbnailBuilding = true;
            RequestBuilder<TranscodeType> requestBuilder2 = this.thumbnailBuilder;
            Request thumbRequest = requestBuilder2.buildRequestRecursive(requestLock, resourceCallback, requestListener, thumbnailRequestCoordinator, thumbTransitionOptions, thumbPriority, thumbWidth, thumbHeight, requestBuilder2, executor);
            // Resetting the flag keeps later into calls on this builder from being refused.
            this.isThumbnailBuilding = false;
            thumbnailRequestCoordinator.read = fullRequest;
            thumbnailRequestCoordinator.thumb = thumbRequest;
            return thumbnailRequestCoordinator;
        }
        Float multiplier = this.thumbSizeMultiplier;
        // Both requests come from this builder; the thumbnail uses baseRequestOptions.write() with
        // sizeMultiplier(multiplier) applied and the next higher priority.
        if (multiplier != null) {
            ThumbnailRequestCoordinator thumbnailRequestCoordinator2 = new ThumbnailRequestCoordinator(requestLock, requestCoordinator);
            Request fullRequest2 = buildRequestInternal(requestLock, resourceCallback, requestListener, baseRequestOptions, thumbnailRequestCoordinator2, transitionOptions, priority, overrideWidth, overrideHeight, executor);
            Request thumbRequest2 = buildRequestInternal(requestLock, resourceCallback, requestListener, baseRequestOptions.write().sizeMultiplier(multiplier.floatValue()), thumbnailRequestCoordinator2, transitionOptions, getNextPriority(priority), overrideWidth, overrideHeight, executor);
            thumbnailRequestCoordinator2.read = fullRequest2;
            thumbnailRequestCoordinator2.thumb = thumbRequest2;
            return thumbnailRequestCoordinator2;
        }
        // With no thumbnail of either kind, a single request sits directly under the given
        // coordinator.
        return buildRequestInternal(requestLock, resourceCallback, requestListener, baseRequestOptions, requestCoordinator, transitionOptions, priority, overrideWidth, overrideHeight, executor);
    }

    private Request buildRequestInternal(Object requestLock, ResourceCallback<TranscodeType> resourceCallback, RequestListener<TranscodeType> requestListener, BaseRequestOptions<?> baseRequestOptions, RequestCoordinator requestCoordinator, TransitionOptions<?, ? super TranscodeType> transitionOptions, Priority priority, int overrideWidth, int overrideHeight, java.util.concurrent.Executor executor) {
        // Binds this builder's model, transcode class and listener list, along with
        // glideContext.read and the transition's write member, into one request from
        // SingleRequestFactory.write.
        return SingleRequestFactory.write(this.context, this.glideContext, requestLock, this.model, this.transcodeClass, baseRequestOptions, overrideWidth, overrideHeight, priority, resourceCallback, requestListener, this.requestListeners, requestCoordinator, this.glideContext.read, transitionOptions.write, executor);
    }

    private RequestBuilder<TranscodeType> loadGeneric(Object obj) {
        RequestBuilder<TranscodeType> buildClone;
        // Clones until reaching a builder not flagged isThumbnailBuilt; the model and isModelSet
        // are set on that builder, which is returned unless locked.
        for (buildClone = this; buildClone.isThumbnailBuilt; buildClone = buildClone.buildClone()) {
        }
        buildClone.model = obj;
        buildClone.isModelSet = true;
        if (!buildClone.isLocked) {
            return buildClone;
        }
        throw new IllegalStateException("You cannot modify locked T, consider clone()");
    }

    public final RequestBuilder<TranscodeType> read(String str) {
        return loadGeneric(str);
    }

    public final RequestBuilder<TranscodeType> load(Integer num) {
        RequestBuilder<TranscodeType> requestBuilder = loadGeneric(num);
        // The builder from loadGeneric also receives RequestOptions carrying the signature from
        // DataSignature.obtain(context).
        ApolloGenericException signature = DataSignature.obtain(this.context);
        RequestOptions requestOptions = new RequestOptions().signature(signature);
        Objects.requireNonNull(requestOptions, "Argument must not be null");
        return (RequestBuilder) requestBuilder.superApply(requestOptions);
    }
}
