/*
 * Turns an android.resource Uri into a drawable resource. handles accepts a model only when its
 * scheme is exactly android.resource. decode asks the resource loader for the drawable and hands
 * it, with the bitmap pool and requested size, to DrawableResources.create.
 */
package o;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class ResourceDrawableDecoder implements DataDecoder {
    private final BitmapStore bitmapPool;
    private final ResourceLoader resourceLoader;

    public ResourceDrawableDecoder(ResourceLoader resourceLoader, BitmapStore bitmapPool) {
        this.resourceLoader = resourceLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final DecodedResource decode(Object model, int width, int height, DecodeOptions options) throws IOException {
        // The model must be a Uri, or the cast throws ClassCastException.
        DecodedResource<Drawable> resourceData = resourceLoader.load(
                (Uri) model, options);
        if (resourceData == null) {
            // A null from the loader means nothing was loaded, and the decoder passes that null on
            // to its caller.
            return null;
        } else {
            Drawable drawable = resourceData.get();
            return DrawableResources.create(bitmapPool, drawable, width, height);
        }
    }

    @Override
    public final boolean handles(Object model, DecodeOptions options) throws IOException {
        // The scheme check is case-sensitive, and a Uri with no scheme yields false.
        return "android.resource".equals(((Uri) model).getScheme());
    }
}
