/*
 * Glide model loader that turns MediaStore video URIs into input streams of video thumbnails. The
 * factory creates one loader per build call, and each loader holds the application context. The
 * loader handles a URI only if it is a MediaStore URI with a "video" path segment. Even then, load
 * data is produced only for thumbnail-sized requests whose target-frame option is -1. Any other
 * request returns null, so Glide will try other loaders.
 */
package app;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public final class UriStreamLoader implements ModelLoader {
    private final Context context;

    @Override // app.DataLoader
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Checks the path segments, so "video" must appear as a whole segment.
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    public UriStreamLoader(Context context) {
        // Keeps the application context rather than the one passed in.
        this.context = context.getApplicationContext();
    }

    @Override // app.DataLoader
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        // Returns null when Glide's MediaStoreUtil does not treat the requested dimensions as a
        // thumbnail size.
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            return null;
        }
        Option<Long> frameOption = VideoDecoder.TARGET_FRAME;
        Number number = options.get(frameOption);
        // A missing option or any frame other than -1 also yields null, since a specific frame
        // cannot come from a thumbnail.
        if (!(number != null && number.longValue() == -1L)) {
            return null;
        }
        // The URI alone is the cache key, so equal URIs share cached results.
        return new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(this.context, uri));
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final void teardown() {
        }

        @Override // app.DataLoaderFactory
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            return new UriStreamLoader(this.context);
        }
    }
}
