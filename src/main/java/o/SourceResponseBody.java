/*
 * A response body whose content comes from a SourceFactory, opened on demand for the stored
 * request. The first call to RemoteActionCompatParcelizer opens the source, wraps it and caches
 * the result, so later calls return the same instance. After close, that call throws
 * IllegalStateException. Opening and closing both lock on the instance, so they cannot interleave.
 * write returns the media type given at construction.
 */
package o;

import java.io.Closeable;

import okio.BufferedSource;
import okio.Source;

public final class SourceResponseBody extends stopIgnoring {
    private BufferedSource bufferedSource;
    private boolean closed;
    private final Closeable closeable;
    public final String contentTypeName;
    private final stopIgnoring.write mediaType;
    private final HitBuilders$AppViewBuilder request;
    private final SourceFactory sourceFactory;

    public SourceResponseBody(HitBuilders$AppViewBuilder request, SourceFactory sourceFactory, String contentTypeName, Closeable closeable, stopIgnoring.write mediaType) {
        super(null);
        this.request = request;
        this.sourceFactory = sourceFactory;
        this.contentTypeName = contentTypeName;
        this.closeable = closeable;
        this.mediaType = mediaType;
    }

    @Override
    public final stopIgnoring.write write() {
        return this.mediaType;
    }

    @Override
    public final BufferedSource RemoteActionCompatParcelizer() {
        try {
            BufferedSource buffered;
            synchronized (this) {
                // The flag is checked inside the lock, so a close on another thread cannot land
                // between the check and the open.
                if (!(!this.closed)) {
                    throw new IllegalStateException("closed".toString());
                }
                buffered = this.bufferedSource;
                if (buffered == null) {
                    Source source = this.sourceFactory.open(this.request);
                    // The wrapper is built only once and kept in bufferedSource for later calls.
                    buffered = (BufferedSource) new setCustomDimension(source);
                    this.bufferedSource = buffered;
                }
            }
            return buffered;
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from opening, is rethrown unchanged by
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        synchronized (this) {
            // The flag is set first, so any later open attempt fails. Then the cached source is
            // closed before the separate closeable, each only if present.
            this.closed = true;
            BufferedSource buffered = this.bufferedSource;
            if (buffered != null) {
                Util.closeQuietly((Closeable) buffered);
            }
            Closeable closeable = this.closeable;
            if (closeable != null) {
                Util.closeQuietly(closeable);
            }
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
