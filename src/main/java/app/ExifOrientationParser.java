package app;

import com.bumptech.glide.load.ImageHeaderParser;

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
    public final int getOrientation(ByteBuffer byteBuffer, ArrayCache arrayCache) throws IOException {
        InputStream inputStream = ByteBufferStreams.toStream(byteBuffer);
        int orientation = new ExifReader(inputStream).getIntAttribute("Orientation");
        // An orientation of 0 is reported as -1.
        return orientation == 0 ? -1 : orientation;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int getOrientation(InputStream inputStream, ArrayCache arrayCache) throws IOException {
        int orientation = new ExifReader(inputStream).getIntAttribute("Orientation");
        return orientation == 0 ? -1 : orientation;
    }
}
