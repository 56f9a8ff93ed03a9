/*
 * Turns font sources into read-only memory-mapped ByteBuffers. Content Uris are opened through the
 * content resolver and mapped directly. Raw resources are first copied into a uniquely named
 * temporary file in the cache directory, mapped, and then the file is deleted. buildUriMap maps
 * each successful FontInfo Uri once. Failures at any step give null rather than an exception,
 * except an unchecked one from opening a raw resource.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;

import androidx.core.provider.FontsContractCompat;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FontFileUtils {
    /**
     * Names join the process id, the thread id and a counter, so threads in this process do not
     * race for one name. For pid 1234 and tid 5 the first try is ".font1234-5-0". It tries
     * suffixes 0 to 99 and returns null if there is no cache directory or none of the files could
     * be created.
     */
    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        } else {
            String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";

            for (int i = 0; i < 100; ++i) {
                File file = new File(cacheDir, prefix + i);

                try {
                    if (file.createNewFile()) {
                        return file;
                    }
                } catch (IOException e) {
                    // try the next name
                }
            }

            return null;
        }
    }

    /**
     * The mapping does not depend on the channel once it is made, so it stays usable after
     * try-with-resources closes the stream.
     */
    private static ByteBuffer mapFile(File path) {
        try (FileInputStream inputStream = new FileInputStream(path)) {
            FileChannel fileChannel = inputStream.getChannel();
            long size = fileChannel.size();
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, size);
        } catch (IOException e) {
            return null;
        }
    }

    public static ByteBuffer mapUri(Context context, CancellationSignal cancellationSignal, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();

        try {
            ParcelFileDescriptor fileDescriptor = FileDescriptorOpener.openFileDescriptor(contentResolver, uri, "r", cancellationSignal);
            // The resolver gave no descriptor, so there is nothing to map.
            if (fileDescriptor == null) {
                if (fileDescriptor != null) {
                    fileDescriptor.close();
                }

                return null;
            } else {
                // Both the descriptor and its stream are closed after mapping. The returned buffer
                // stays valid because a mapping outlives its channel.
                try (ParcelFileDescriptor descriptor = fileDescriptor;
                     FileInputStream inputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                    FileChannel fileChannel = inputStream.getChannel();
                    long size = fileChannel.size();
                    return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, size);
                }
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The finally block deletes the temporary file whether the copy and map succeeded or not, so
     * the cache directory never keeps these files.
     */
    public static ByteBuffer mapRawResource(Context context, Resources resources, int id) {
        File tmpFile = createTempFile(context);
        if (tmpFile == null) {
            return null;
        } else {
            try {
                return !copyRawResourceToFile(tmpFile, resources, id) ? null : mapFile(tmpFile);
            } finally {
                tmpFile.delete();
            }
        }
    }

    /**
     * Disk writes are allowed under StrictMode only for this copy, and the caller's policy is
     * restored in finally. The file is truncated, not appended to, and is filled in 1024-byte
     * chunks until read returns -1. The input stream is left open for the caller to close. Any
     * IOException yields false.
     */
    public static boolean copyToFile(File file, InputStream is) {
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];

            while (true) {
                int read;
                if ((read = is.read(buffer)) == -1) {
                    return true;
                }

                fos.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.getMessage();
            return false;
        } finally {
            closeQuietly(fos);
            StrictMode.setThreadPolicy(old);
        }
    }

    /**
     * This method owns the resource stream and always closes it. An exception thrown by
     * openRawResource propagates to the caller.
     */
    public static boolean copyRawResourceToFile(File outFile, Resources res, int id) {
        InputStream is = null;

        boolean copied;
        try {
            is = res.openRawResource(id);
            copied = copyToFile(outFile, is);
        } finally {
            closeQuietly(is);
        }

        return copied;
    }

    /**
     * A null argument is ignored and close failures are swallowed, so this can run inside finally
     * blocks without hiding the real result.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }

    }

    /**
     * Maps each font whose result code is 0 by its Uri. A Uri that repeats is opened only once, a
     * failed open is stored as a null value, and the result is read-only.
     */
    public static Map<Uri, ByteBuffer> buildUriMap(Context context, FontsContractCompat.FontInfo[] fonts, CancellationSignal cancellationSignal) {
        Map<Uri, ByteBuffer> buffers = new HashMap<>();
        FontsContractCompat.FontInfo[] font = fonts;
        int length = fonts.length;

        for (int i = 0; i < length; ++i) {
            FontsContractCompat.FontInfo info = font[i];
            if (info.getResultCode() == 0) {
                Uri uri = info.getUri();
                // containsKey is used rather than a null check on get, so a Uri whose mapping
                // failed and was stored as null is not opened again.
                if (!buffers.containsKey(uri)) {
                    buffers.put(uri, mapUri(context, cancellationSignal, uri));
                }
            }
        }

        return Collections.unmodifiableMap(buffers);
    }

    /**
     * FileNotFoundException from the resolver reaches mapUri, where it is caught as an
     * IOException.
     */
    static class FileDescriptorOpener {
        static ParcelFileDescriptor openFileDescriptor(ContentResolver resolver, Uri uri, String mode, CancellationSignal cancellationSignal) throws FileNotFoundException {
            return resolver.openFileDescriptor(uri, mode, cancellationSignal);
        }
    }
}
