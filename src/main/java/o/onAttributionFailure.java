/*
 * Data fetcher that opens an InputStream for a content Uri and reports it to a callback. The
 * newInstance factory pulls the image header parsers and a pool from the Glide instance and builds
 * an onConversionDataFail. That object, with the query strategy passed in, both opens the stream
 * and supplies an int. When the int is not -1 the stream is wrapped. The opened stream is kept so
 * that write() can close it later. The nested classes are query strategies that look up a
 * thumbnail file path in MediaStore.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class onAttributionFailure implements MissingValueException<InputStream> {
    private InputStream inputStream;
    private final Uri uri;
    private final onConversionDataFail fileFetcher;

    /**
     * The context must allow Glide.write to return a configured instance. The Uri and query
     * strategy are handed on unchanged.
     */
    public static onAttributionFailure newInstance(Context context, Uri uri, onAttributionFailureNative oattributionfailurenative) {
        getHostPrefix pool = com.bumptech.glide.Glide.write(context).MediaBrowserCompat$CustomActionResultReceiver;
        List<ImageHeaderParser> parsers =
                com.bumptech.glide.Glide.write(context).write.MediaBrowserCompat$MediaItem.RemoteActionCompatParcelizer()
                        .IconCompatParcelizer.IconCompatParcelizer();
        // With no registered parsers the fetcher cannot be built, so creation fails with
        // NoImageHeaderParserException instead.
        if (!parsers.isEmpty()) {
            return new onAttributionFailure(uri, new onConversionDataFail(parsers, oattributionfailurenative, pool, context.getContentResolver()));
        }
        throw new Registry.NoImageHeaderParserException();
    }

    private onAttributionFailure(Uri uri, onConversionDataFail oconversiondatafail) {
        this.uri = uri;
        this.fileFetcher = oconversiondatafail;
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(expand expand, MissingValueException.write<? super InputStream> callback) {
        int i;
        try {
            // If read returns null, i stays -1 and no wrapping happens. The callback then receives
            // null as its data.
            InputStream stream = this.fileFetcher.read(this.uri);
            if (stream != null) {
                i = this.fileFetcher.IconCompatParcelizer(this.uri);
            } else {
                i = -1;
            }
            if (i != -1) {
                // Wrapped only when a value other than -1 came back.
                stream = new afDebugLog(stream, i);
            }
            // Saved before notifying so that write() closes the same stream the callback got.
            this.inputStream = stream;
            callback.RemoteActionCompatParcelizer(stream);
        } catch (FileNotFoundException e) {
            callback.read(e);
        }
    }

    @Override
    public final void write() {
        InputStream inputStream2 = this.inputStream;
        if (inputStream2 != null) {
            try {
                inputStream2.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public final Class<InputStream> IconCompatParcelizer() {
        return InputStream.class;
    }

    @Override
    public final com.bumptech.glide.load.DataSource RemoteActionCompatParcelizer() {
        // The data is reported as coming from the device, not from a network or cache.
        return com.bumptech.glide.load.DataSource.LOCAL;
    }

    @Override
    public final void read() {
    }

    public static final class VideoThumbnailQuery implements onAttributionFailureNative {
        private static final String[] PROJECTION = {"_data"};
        private final ContentResolver contentResolver;

        public VideoThumbnailQuery(ContentResolver contentResolver2) {
            this.contentResolver = contentResolver2;
        }

        @Override
        public final Cursor read(Uri uri) {
            // Returns only the _data column. The cursor may be empty or null when nothing matches.
            return this.contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION,
                    "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
        }
    }

    /**
     * Image counterpart of VideoThumbnailQuery, matching image_id instead of video_id against the
     * Uri's last path segment.
     */
    public static final class ImageThumbnailQuery implements onAttributionFailureNative {
        private static final String[] PROJECTION = {"_data"};
        private final ContentResolver contentResolver;

        public ImageThumbnailQuery(ContentResolver contentResolver2) {
            this.contentResolver = contentResolver2;
        }

        @Override
        public final Cursor read(Uri uri) {
            return this.contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION,
                    "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
        }
    }
}
