package app;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriStreamLoader implements DataLoader {
    private final Context context;

    @Override // app.DataLoader
    public final boolean canHandle(Object obj) {
        // A non-Uri argument throws ClassCastException. Only MediaStore URIs with a "video" path
        // segment are accepted.
        Uri uri = (Uri) obj;
        return MediaStoreHelper.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    public UriStreamLoader(Context context) {
        // Holds the application context so the loader does not keep a shorter-lived context alive.
        this.context = context.getApplicationContext();
    }

    @Override // app.DataLoader
    public final LoadRequest buildLoad(Object obj, int width, int height, LoadOptions options) {
        Uri uri = (Uri) obj;
        // Null means this loader declines the request.
        if (!MediaStoreHelper.isThumbnailSize(width, height)) {
            return null;
        }
        LoadOption frameOption = VideoDecoderOptions.frameTime;
        // The frame time comes from the options, or from the option's default when absent. It must
        // be a Long, otherwise the cast throws.
        Number number = (Long) (options.values.containsKey(frameOption) ? options.values.get(frameOption) : frameOption.defaultValue);
        // Proceeds only when the frame time is exactly -1. A null value or any other value
        // declines.
        if (!(number != null && number.longValue() == -1L)) {
            return null;
        }
        return new LoadRequest(new FileKey(uri), ThumbnailFetcher.forVideo(this.context, uri, new ThumbnailFetcher.VideoQuery(this.context.getContentResolver())));
    }

    public static final class Factory implements DataLoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override // app.DataLoaderFactory
        public final DataLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new UriStreamLoader(this.context);
        }
    }
}
