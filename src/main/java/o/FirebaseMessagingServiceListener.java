package o;

import android.content.Context;

import java.security.MessageDigest;

// Transformation that returns the resource unchanged.
public final class FirebaseMessagingServiceListener<T> implements AutoPersistedQueriesNotSupported<T> {
    /**
     * One shared instance serves every T, because transform never reads or builds a T.
     */
    private static final AutoPersistedQueriesNotSupported<?> INSTANCE = new FirebaseMessagingServiceListener<>();

    public static <T> FirebaseMessagingServiceListener<T> instance() {
        // The unchecked cast holds for any T, since the resource is returned as is.
        return (FirebaseMessagingServiceListener) INSTANCE;
    }

    @Override
    public final LoadedResource<T> transform(Context context, LoadedResource<T> resource, int width, int height) {
        return resource;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    private FirebaseMessagingServiceListener() {
    }
}
