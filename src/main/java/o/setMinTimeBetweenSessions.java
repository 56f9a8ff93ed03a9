/*
 * Glide encoder that writes a ByteBuffer to a file, reporting success as true and an IOException
 * as false.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class setMinTimeBetweenSessions implements com.bumptech.glide.load.Encoder {
    @Override
    public final boolean encode(Object obj, File file, com.bumptech.glide.load.Options options) {
        // Data that is not a ByteBuffer throws ClassCastException here instead of returning false.
        return writeBuffer((ByteBuffer) obj, file);
    }

    private static boolean writeBuffer(ByteBuffer byteBuffer, File file) {
        try {
            com.bumptech.glide.util.ByteBufferUtil.toFile(byteBuffer, file);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }
}
