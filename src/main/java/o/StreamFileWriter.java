package o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamFileWriter implements ApolloHttpException {
    private final getHostPrefix pool;

    public StreamFileWriter(getHostPrefix pool) {
        this.pool = pool;
    }

    @Override
    public final boolean read(Object obj, File file, ApolloNetworkException options) {
        // The object must be an InputStream or this throws ClassCastException; the options are not
        // used.
        return copyStream((InputStream) obj, file);
    }

    private boolean copyStream(InputStream inputStream, File file) {
        // The 64 KiB buffer is borrowed from the pool and returned on every exit path, including
        // rethrown errors.
        byte[] buffer = this.pool.write(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
        } catch (IOException ignored) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeFailure) {
                }
            }
            this.pool.MediaBrowserCompat$CustomActionResultReceiver(buffer);
            return false;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeFailure) {
                }
            }
            this.pool.MediaBrowserCompat$CustomActionResultReceiver(buffer);
            throw th;
        }
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
        this.pool.MediaBrowserCompat$CustomActionResultReceiver(buffer);
        return true;
    }
}
