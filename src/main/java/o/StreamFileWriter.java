/*
 * Glide encoder that copies an InputStream into a file through a 64 KiB byte buffer borrowed from
 * the ArrayPool. It returns true when all bytes are written and the file is closed, returns false
 * on an IOException, and rethrows any other throwable. The buffer is put back on each path, and
 * the input stream is left open.
 */
package o;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamFileWriter implements Encoder {
    private final ArrayPool pool;

    public StreamFileWriter(ArrayPool pool) {
        this.pool = pool;
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        return copyStream((InputStream) obj, file);
    }

    private boolean copyStream(InputStream inputStream, File file) {
        byte[] buffer = this.pool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                // read returns -1 only at the end of the stream; a zero-length read just loops
                // again.
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try means a failed close is reported as false.
            outputStream.close();
        } catch (IOException ignored) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeFailure) {
                }
            }
            this.pool.put(buffer);
            return false;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeFailure) {
                }
            }
            this.pool.put(buffer);
            throw th;
        }
        // Closing an already closed FileOutputStream does nothing, and any error here is ignored.
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
        this.pool.put(buffer);
        return true;
    }
}
