/*
 * A shared no-op Glide Transformation: callers obtain the single instance through instance(),
 * which casts it to any element type.
 */
package o;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import java.security.MessageDigest;

// Transformation that returns the resource unchanged.
public final class FirebaseMessagingServiceListener<T> implements Transformation<T> {
    private static final Transformation<?> INSTANCE = new FirebaseMessagingServiceListener<>();

    public static <T> FirebaseMessagingServiceListener<T> instance() {
        // The unchecked cast works for any T because transform only hands the resource back
        // untouched.
        return (FirebaseMessagingServiceListener) INSTANCE;
    }

    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int width, int height) {
        return resource;
    }

    /**
     * Adds no bytes to the digest, so this transformation contributes nothing to the disk cache
     * key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    private FirebaseMessagingServiceListener() {
    }
}
