/*
 * A Glide image header parser that reports every image type as UNKNOWN, for streams and buffers
 * alike, and reads only the EXIF orientation tag through ExifInterface. Both getOrientation
 * overloads map the tag the same way; the buffer overload first wraps the buffer as a stream.
 */
package app;

import androidx.exifinterface.media.ExifInterface;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements ImageHeaderParser {
    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayCache) throws IOException {
        InputStream inputStream = ByteBufferUtil.toStream(byteBuffer);
        // A file without an orientation tag yields ORIENTATION_NORMAL rather than 0, so -1 is
        // returned only when the tag itself holds 0. The value -1 matches Glide's
        // ImageHeaderParser.UNKNOWN_ORIENTATION.
        int orientation = new ExifInterface(inputStream).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
        // An orientation of 0 is reported as -1.
        return orientation == 0 ? -1 : orientation;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int getOrientation(InputStream inputStream, ArrayPool arrayCache) throws IOException {
        int orientation = new ExifInterface(inputStream).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
        // This uses the same mapping as the buffer overload: 0 becomes -1 and any other value
        // passes through.
        return orientation == 0 ? -1 : orientation;
    }
}
